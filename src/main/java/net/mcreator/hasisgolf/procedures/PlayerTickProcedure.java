/*
 * Charges and drains each player's golf swing power every tick while a club-tagged item is in
 * either hand, keeping it between 0 and 3 in the shared player variables. The event handler and
 * the public overload both feed one private routine, which branches on starts_swinging, on whether
 * the player is standing still, and on the client's Alt key. When neither hand holds a club, the
 * swing flag and the power are cleared together.
 */
package net.mcreator.hasisgolf.procedures;

import javax.annotation.Nullable;

import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Runs after each player's tick; the event is passed on, but the routine does not read it.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		// Lets other code run one step without an event, with the same result as a tick.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// An entity that is not a LivingEntity is checked against an empty stack, so it never
		// counts as holding a club and falls to the reset branch.
		if ((entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.getMainHandItem() : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs")))
				|| (entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs")))) {
			if (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).starts_swinging) {
				// Standing still means a squared horizontal speed of at most 0.000001, which is
				// 0.001 blocks per tick; vertical motion such as falling is ignored.
				if (!(entity.getDeltaMovement().horizontalDistanceSqr() > 0.000001)) {
					// Power gains 0.15 per tick only while it is at most 2.85, so from 0 it takes
					// about 20 ticks to reach 3: 2.85 becomes 3.0, and the next tick adds nothing.
					if (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power <= 2.85) {
						{
							HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
							_vars.golfing_power = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power + 0.15;
							_vars.markSyncDirty();
						}
						// Caps any rounding overshoot, so this step leaves the stored power at
						// most 3.
						if (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power > 3) {
							{
								HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
								_vars.golfing_power = 3;
								_vars.markSyncDirty();
							}
						}
					}
				} else {
					// Walking while swinging bleeds 0.05 per tick, so a full charge of 3 fades to
					// 0 in about 60 ticks.
					if (entity.getDeltaMovement().horizontalDistanceSqr() > 0.000001 && entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power > 0) {
						{
							HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
							_vars.golfing_power = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power - 0.05;
							_vars.markSyncDirty();
						}
						// Floors the result at 0; for example, 0.03 minus 0.05 would give -0.02.
						if (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power < 0) {
							{
								HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
								_vars.golfing_power = 0;
								_vars.markSyncDirty();
							}
						}
					}
				}
			} else if (!entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).starts_swinging && FMLEnvironment.dist == Dist.CLIENT && Screen.hasAltDown()) {
				// Alt is read only where a client is loaded: a dedicated server has no keyboard and
				// no Screen class.
				if (!(entity.getDeltaMovement().horizontalDistanceSqr() > 0.000001)) {
					// Holding Alt while standing still and not swinging drains 0.5 per tick; this
					// can dip below 0 for one tick (0.3 becomes -0.2) until the next tick's else
					// branch sets it to 0.
					if (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power > 0) {
						{
							HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
							_vars.golfing_power = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power - 0.5;
							_vars.markSyncDirty();
						}
					} else if (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power <= 0) {
						{
							HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
							_vars.golfing_power = 0;
							_vars.markSyncDirty();
						}
					}
				} else {
					// Moving with Alt held drops the whole charge at once.
					if (entity.getDeltaMovement().horizontalDistanceSqr() > 0.000001) {
						{
							HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
							_vars.golfing_power = 0;
							_vars.markSyncDirty();
						}
					}
				}
			}
		} else {
			// Clearing both the flag and the power means picking a club up again starts from an
			// idle, uncharged state.
			if (!(entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.getMainHandItem() : ItemStack.EMPTY)
					.is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs")))
					&& !(entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs")))) {
				{
					HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
					_vars.starts_swinging = false;
					_vars.markSyncDirty();
				}
				{
					HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
					_vars.golfing_power = 0;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
