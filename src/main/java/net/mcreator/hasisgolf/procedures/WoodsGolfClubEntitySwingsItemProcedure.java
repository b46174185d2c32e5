/*
 * Runs on every entity's pre-tick and turns the start of a player's arm swing into a golf-club
 * hit. The player variable short_swingeg latches once per swing. It is set on the first swinging
 * tick and cleared on the first tick without swinging, so the hit logic runs once per swing. With
 * a clubs-tagged item in either hand, every non-invulnerable entity in a box ahead of the player
 * is damaged. It is then pushed or exploded depending on sneaking, entity tags and the weights
 * mod. After that, SwingOnKeyPressedProcedure runs and the stored golfing_power is reset.
 */
package net.mcreator.hasisgolf.procedures;

import javax.annotation.Nullable;

import net.mcreator.hasisgolf.HasisGolfMod;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class WoodsGolfClubEntitySwingsItemProcedure {
	/**
	 * Fires for every ticking entity, not just players; execute narrows it down to players.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player) && (entity instanceof LivingEntity _livEnt0 && _livEnt0.swinging)) {
			// Only the first tick of a swing gets past this check. The flag is set before the club
			// test, so a swing without a club also uses up the latch.
			if (!(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).short_swingeg) {
				{
					HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
					_vars.short_swingeg = true;
					_vars.markSyncDirty();
				}
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs")))) || (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs"))))) {
					// The search box is 2 blocks on each side. Its centre is 2 blocks ahead
					// horizontally along the look vector and look.y + 2 above the feet. For
					// example, looking level along +X gives a centre of (x+2, y+2, z) and bounds
					// x+1..x+3, y+1..y+3, z-1..z+1. The swinging player is excluded.
					for (Entity entityiterator : world.getEntities(entity,
							new AABB((entity.getX() + entity.getLookAngle().x * 2 + 1), (entity.getY() + entity.getLookAngle().y + 2 + 1), (entity.getZ() + entity.getLookAngle().z * 2 + 1),
									(entity.getX() + entity.getLookAngle().x * 2 - 1), (entity.getY() + entity.getLookAngle().y + 2 - 1), (entity.getZ() + entity.getLookAngle().z * 2 - 1)))) {
						if (!entityiterator.isInvulnerable()) {
							// logs player power
							HasisGolfMod.LOGGER.info("Power: " + (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).golfing_power);
							// Damage is three times the stored power, so power 2 deals 6 with the
							// hasis_golf:clubbed damage type. holderOrThrow throws if that damage
							// type is not registered.
							entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("hasis_golf:clubbed")))), (float) (3 * (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).golfing_power));
							if (!entity.isShiftKeyDown()) {
								// Without sneaking, the target is pushed one unit to the player's
								// left, using the facing direction rotated counterclockwise around
								// Y. For example, facing north gives a push of (-1, 0, 0).
								entityiterator.push(entity.getDirection().getCounterClockWise(Direction.Axis.Y).getStepX(), 0, entity.getDirection().getCounterClockWise(Direction.Axis.Y).getStepZ());
							} else if (entity.isShiftKeyDown()) {
								// The low_entites tag is only checked when the weights mod is
								// absent. Tagged entities outside the explode subtag are lifted
								// along the look direction with an upward push of 1.
								if ((entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("hasis_golf:low_entites")))) && (!ModList.get().isLoaded("weights"))) {
									if (!entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("hasis_golf:low_entites/explode")))) {
										entityiterator.push(entity.getLookAngle().x, 1, entity.getLookAngle().z);
									} else if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("hasis_golf:low_entites/explode")))) {
										// Entities in the explode subtag instead cause a TNT-style
										// explosion of strength 4 at their position, and only on
										// the server level.
										if (world instanceof Level _level) {
											if (!_level.isClientSide())
												_level.explode(null, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), 4, Level.ExplosionInteraction.TNT);
										}
									}
								} else if ((ModList.get().isLoaded("weights")) && (((LivingEntity) entity).getAttribute(BuiltInRegistries.ATTRIBUTE.getHolder(ResourceLocation.parse("weights:weight")).get()).getBaseValue() < 20)) {
									// With the weights mod loaded, the lift depends only on the
									// swinging player's base weight being below 20, whatever the
									// target's tags. getHolder(...).get() throws if the
									// weights:weight attribute is missing.
									entityiterator.push(entity.getLookAngle().x, 1, entity.getLookAngle().z);
								}
							}
						}
					}
					// The shot runs after the melee, so the targets are hit with the charged power
					// before the swing uses and clears it.
					SwingOnKeyPressedProcedure.execute(world, x, y, z, entity);
					// Power is cleared only after both the melee hits and the shot have read it; a
					// power of zero is left untouched.
					if ((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).golfing_power > 0) {
						{
							HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
							_vars.golfing_power = 0;
							_vars.markSyncDirty();
						}
					}
				}
			}
		} else if ((entity instanceof Player) && !((entity instanceof LivingEntity _livEnt ? _livEnt.swinging : false))) {
			{
				// Any tick on which a player is not swinging clears the latch, which re-arms the
				// hit for the next swing.
				HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
				_vars.short_swingeg = false;
				_vars.markSyncDirty();
			}
		}
	}
}
