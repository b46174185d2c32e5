/*
 * Replays a golf swing for every entity standing near the user of an air horn, then uses up one
 * horn. Each nearby entity has any positive golfing power quadrupled, is stunned, jumps if it is a
 * player and loses mob AI for 60 ticks. If it holds a club and stands within 2 blocks of its saved
 * swing point, whatever lies at that point is struck from the same player variables a swing reads:
 * ball items launch a GolfBallProjEntity, landmines are respawned and flung, and armor stands are
 * pushed. Its club bookkeeping is then updated and its power reset to 0. Every item, armor stand
 * and ball lookup goes through findEntityInWorldRange, inside a box check of the same size.
 */
package net.mcreator.hasisgolf.procedures;

import java.util.Comparator;

import net.mcreator.hasisgolf.HasisGolfMod;
import net.mcreator.hasisgolf.entity.GolfBallProjEntity;
import net.mcreator.hasisgolf.init.HasisGolfModEntities;
import net.mcreator.hasisgolf.init.HasisGolfModMobEffects;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AirHornRightclickedProcedure {
	/**
	 * x, y and z are the horn user's position, used for the swing and horn sounds, and itemstack
	 * is the horn itself. A null entity returns at once, so no horn is consumed, but an empty
	 * neighbourhood still consumes one and plays the horn sounds.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// These locals are declared outside the loop, so one entity's values stay until the next
		// entity overwrites them. Each is set before it is read on every path where it is read.
		ItemStack itemm = ItemStack.EMPTY;
		double xx = 0;
		double yy = 0;
		double zz = 0;
		// sand divides the launch speed: 1 for a ball resting on ordinary ground and 3 when the
		// block under it is in the minecraft:sand tag, which cuts the speed to a third.
		double sand = 0;
		double numbr = 0;
		double club_add = 0;
		double sounder = 0;
		double shot_extra_height = 0;
		double shot_extra = 0;
		// The corners are given max-first, but AABB sorts them, so this is a box 6 wide and 2 tall
		// centred on the user. Passing entity as the first argument leaves the user out of the
		// results.
		for (Entity entityiterator : world.getEntities(entity, new AABB(entity.getX() + 3, entity.getY() + 1, entity.getZ() + 3, entity.getX() - 3, entity.getY() - 1, entity.getZ() - 3))) {
			if (entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power > 0) {
				{
					HasisGolfModVariables.PlayerVariables _vars = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES);
					// Adds three times the power to itself, so 1.5 becomes 6. A power of 0 or less
					// is left as it is.
					_vars.golfing_power = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power + entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power * 3;
					_vars.markSyncDirty();
				}
			}
			if (entityiterator instanceof Player _player)
				_player.jumpFromGround();
			// Applied only on the server: STUNNED for 100 ticks at amplifier 255, not ambient,
			// with visible particles.
			if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(HasisGolfModMobEffects.STUNNED, 100, 255, false, true));
			// Mobs lose their AI here and get it back from the task queued just below, 60 ticks
			// later, which is before the 100-tick stun runs out.
			if (entityiterator instanceof Mob _level)
				_level.setNoAi(true);
			{
				final Entity _ent = entityiterator;
				// A task is queued for every entity in the box. The lambda checks for Mob again,
				// so it does nothing for other kinds.
				HasisGolfMod.queueServerWork(60, () -> {
					if (_ent instanceof Mob _level)
						_level.setNoAi(false);
				});
			}
			// Everything from here to the end of the loop body runs only for entities holding a
			// club. Entities without one keep their quadrupled power, because the reset to 0 below
			// sits inside this branch.
			if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs")))) {
				// club_add is twice the club's "power" custom-data value. A club with no such
				// entry reads as 0, so the launch speed computed below is 0.
				club_add = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("power") * 2;
				// The strike happens only within 2 blocks of the saved swing point. Farther away,
				// only the swing sound, particle and club bookkeeping below run.
				if (new Vec3(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()).distanceTo(
						new Vec3(entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z)) <= 2) {
					// Clubs outside the lows tag aim slightly upward (0.1) and spawn the ball 0.5
					// above the swing point. Lows clubs fire flat from 0.2 above it. The first two
					// branches cover every club.
					if (!(entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs/lows")))) {
						shot_extra = 0.1;
						shot_extra_height = 0.5;
					} else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs/lows")))) {
						shot_extra = 0;
						shot_extra_height = 0.2;
					} else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("power") >= 3) {
						club_add = club_add / 2.5;
					}
					// The box is the swing point ±1 on each axis, the same box
					// findEntityInWorldRange searches with range 2. This check therefore ensures
					// the many lookups below find an item.
					if (!world.getEntitiesOfClass(ItemEntity.class, (new AABB(Vec3.ZERO, Vec3.ZERO)).move(new Vec3(entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z)).inflate(1), e -> true).isEmpty()) {
						// Only an item resting on the ground is struck. One still in the air gets
						// no stroke, sound or launch.
						if (findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z,
								2).onGround()) {
							// Reads the block the item stands on, via getOnPos, to choose the sand
							// divisor.
							if (world.getBlockState(BlockPos.containing(findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
									entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getOnPos().getX(), findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
									entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getOnPos().getY(),
									findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getOnPos().getZ())).is(BlockTags.create(ResourceLocation.parse("minecraft:sand"))))
								sand = 3;
							else if (!world.getBlockState(BlockPos.containing(findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
									entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getOnPos().getX(), findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
									entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getOnPos().getY(),
									findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getOnPos().getZ())).is(BlockTags.create(ResourceLocation.parse("minecraft:sand"))))
								sand = 1;
							// The hit volume is power / sounder. Power above 2 plays at a third of
							// the power, power above 1 up to 2 at the power itself, and power at or
							// below 1 at twice the power.
							if (entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power > 2) {
								sounder = 3;
							} else if (entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power <= 1) {
								sounder = 0.5;
							} else {
								sounder = 1;
							}
							{
								HasisGolfModVariables.PlayerVariables _vars = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES);
								// One stroke is counted per struck grounded item. Armor-stand hits
								// below do not add strokes.
								_vars.player_strokes = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).player_strokes + 1;
								_vars.markSyncDirty();
							}
							// The server broadcasts the hit sound to nearby players, while the
							// client only plays it locally. Both use the item's position and the
							// power-scaled volume.
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
											entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getX(), findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x,
											entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getY(),
											findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getZ()),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("hasis_golf:golf_ball_hit")), SoundSource.NEUTRAL, (float) (entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power / sounder), 1);
								} else {
									_level.playLocalSound(findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getX(),
											findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getY(),
											findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getZ(),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("hasis_golf:golf_ball_hit")), SoundSource.NEUTRAL, (float) (entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power / sounder), 1, false);
								}
							}
							// From here the struck item is looked up at the swing point, where the
							// checks above found it, as a swing of that player's own does.
							if ((findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2) instanceof ItemEntity _itemEntity ? _itemEntity.getItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:golf_ball/itemable")))) {
								if (world instanceof ServerLevel projectileLevel) {
									// The ball is built at the origin and moved to the swing point
									// below. Knockback is the power halved and truncated, for
									// example 5 gives 2. The swinging entity is the owner, and the
									// ball deals 1 damage, is silent, is not on fire or critical,
									// and cannot be picked up.
									Projectile _entityToSpawn = initArrowProjectile(new GolfBallProjEntity(HasisGolfModEntities.GOLF_BALL_PROJ.get(), 0, 0, 0, projectileLevel,
											createArrowWeaponItemStack(projectileLevel, (int) (entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power / 2), (byte) 0)), entityiterator, 1, true, false, false, AbstractArrow.Pickup.DISALLOWED);
									_entityToSpawn.setPos(entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y + shot_extra_height, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z);
									// Direction uses the entity's horizontal look with a fixed
									// vertical of shot_extra. Speed is power / (2 * sand) *
									// club_add: power 4, club power 1.5 (club_add 3) on grass
									// gives 4/2*3 = 6, and the same shot from sand gives 4/6*3 =
									// 2. Spread comes from the club's "innacuracy" entry, read
									// under that exact key.
									_entityToSpawn.shoot(entityiterator.getLookAngle().x, shot_extra, entityiterator.getLookAngle().z,
											(float) (entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power / (2 * sand) * club_add),
											(float) (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("innacuracy"));
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
							} else if ((findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2) instanceof ItemEntity _itemEntity ? _itemEntity.getItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/landmine")))) {
								// A copy is taken and the position recorded before the original is
								// discarded, so the landmine can be respawned at the same spot
								// with a 10-tick pickup delay.
								itemm = (findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2) instanceof ItemEntity _ent ? _ent.getItem() : ItemStack.EMPTY).copy();
								xx = findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getX();
								yy = findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getY();
								zz = findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getZ();
								if (!findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).level().isClientSide())
									findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).discard();
								if (world instanceof ServerLevel level) {
									ItemEntity entityToSpawn = new ItemEntity(level, xx, yy, zz, itemm);
									entityToSpawn.setPickUpDelay(10);
									level.addFreshEntity(entityToSpawn);
								}
								String tagName = "lit";
								boolean tagValue = true;
								CustomData.update(DataComponents.CUSTOM_DATA, itemm, tag -> tag.putBoolean(tagName, tagValue));
								// The nearest item to the swing point is launched along the
								// entity's full look vector, vertical part included.
								findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2)
										.setDeltaMovement(new Vec3(entityiterator.getLookAngle().x, entityiterator.getLookAngle().y, entityiterator.getLookAngle().z));
								// itemm is reset to an empty air stack once the landmine is
								// handled.
								itemm = new ItemStack(Blocks.AIR).copy();
							}
							// Stores the item entity's type description in its persistent data
							// under "item".
							findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getPersistentData().putString("item", findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getType().getDescription().getString());
							{
								String tagName = "golf_name";
								String tagValue = entityiterator.getDisplayName().getString();
								// Tags the struck stack with the swinger's display name, and the
								// next block adds its UUID.
								CustomData.update(DataComponents.CUSTOM_DATA, findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2) instanceof ItemEntity _ent ? _ent.getItem() : ItemStack.EMPTY, tag -> tag.putString(tagName, tagValue));
							}
							{
								String tagName = "golf_name_uuid";
								String tagValue = entityiterator.getStringUUID();
								CustomData.update(DataComponents.CUSTOM_DATA, findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2) instanceof ItemEntity _ent ? _ent.getItem() : ItemStack.EMPTY, tag -> tag.putString(tagName, tagValue));
							}
							{
								HasisGolfModVariables.PlayerVariables _vars = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES);
								// itrem keeps a copy of the tagged stack, so later changes to the
								// item in the world do not alter the stored value.
								_vars.itrem = (findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2) instanceof ItemEntity _ent ? _ent.getItem() : ItemStack.EMPTY).copy();
								_vars.markSyncDirty();
							}
							HasisGolfMod.LOGGER.info(entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).itrem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("golf_name"));
						}
					} else {
						// Armor stands are tried only when no item lies at the swing point. The
						// ±1.5 box matches the range-3 lookup below.
						if (!world.getEntitiesOfClass(ArmorStand.class, (new AABB(Vec3.ZERO, Vec3.ZERO)).move(new Vec3(entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z)).inflate(1.5), e -> true).isEmpty()) {
							// The push uses the horizontal look and shot_extra as its vertical
							// part, so lows clubs push flat.
							findEntityInWorldRange(world, ArmorStand.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 3).setDeltaMovement(
									new Vec3(entityiterator.getLookAngle().x, shot_extra, entityiterator.getLookAngle().z));
						}
					}
					// If a golf ball projectile is within 2 blocks of the swing point, the nearest
					// one to it is recorded as this player's ball and gets the shooter's UUID as
					// its persistent "owner".
					if (!world.getEntitiesOfClass(GolfBallProjEntity.class, (new AABB(Vec3.ZERO, Vec3.ZERO)).move(new Vec3(entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z)).inflate(2), e -> true).isEmpty()) {
						{
							HasisGolfModVariables.PlayerVariables _vars = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES);
							// Range 4 searches ±2, the same box as the check above, so the lookup
							// is not empty.
							_vars.players_ball = findEntityInWorldRange(world, GolfBallProjEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
									entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 4).getStringUUID();
							_vars.markSyncDirty();
						}
						HasisGolfMod.LOGGER.info(entityiterator.getDisplayName().getString() + " shot: " + entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).players_ball);
						findEntityInWorldRange(world, GolfBallProjEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 4).getPersistentData()
								.putString("owner", entityiterator.getStringUUID());
					}
				}
				// A fresh RandomSource picks 1 or 2 (both inclusive), choosing between the two
				// swing sounds, played at the horn user's position.
				numbr = Mth.nextInt(RandomSource.create(), 1, 2);
				if (numbr == 1) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("hasis_golf:swing_01")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("hasis_golf:swing_01")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else if (numbr == 2) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("hasis_golf:swing_02")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("hasis_golf:swing_02")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
				// The sweep particle appears one block along the entity's look direction, about
				// one block above its feet.
				world.addParticle(ParticleTypes.SWEEP_ATTACK, entityiterator.getX() + entityiterator.getLookAngle().x * 1, entityiterator.getY() + entityiterator.getLookAngle().y + 1, entityiterator.getZ() + entityiterator.getLookAngle().z * 1, 0, 0, 0);
				{
					HasisGolfModVariables.PlayerVariables _vars = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES);
					// The held item's registry key, in "namespace:path" form, is stored with any
					// square brackets removed.
					_vars.player_last_used_club_id = BuiltInRegistries.ITEM.getKey((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()).toString().replace("[", "").replace("]", "");
					_vars.markSyncDirty();
				}
				{
					HasisGolfModVariables.PlayerVariables _vars = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES);
					// Keeps only the text after the first colon, so "a:b" becomes "b". Without a
					// colon, indexOf gives -1, and the whole id is kept.
					_vars.player_last_used_club = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).player_last_used_club_id
							.substring(entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).player_last_used_club_id.indexOf(":") + 1);
					_vars.markSyncDirty();
				}
				{
					HasisGolfModVariables.PlayerVariables _vars = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES);
					// Power is cleared after the shot, so the fourfold boost above affects only
					// this one replay.
					_vars.golfing_power = 0;
					_vars.markSyncDirty();
				}
				HasisGolfMod.LOGGER.info(entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).player_last_used_club_id);
				HasisGolfMod.LOGGER.info(entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).player_last_used_club);
				if (!world.getEntitiesOfClass(ItemEntity.class, (new AABB(Vec3.ZERO, Vec3.ZERO)).move(new Vec3(entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z)).inflate(1),
						e -> true).isEmpty()) {
					// The item left at the swing point is removed after the shot, and only on the
					// server side, unless it is a landmine the replay has just lit and flung.
					if (!findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).level().isClientSide()
							&& !(findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2) instanceof ItemEntity _itemEntity ? _itemEntity.getItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/landmine"))))
						findEntityInWorldRange(world, ItemEntity.class, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).discard();
				}
			}
		}
		// One horn is used per activation, however many entities were affected.
		itemstack.shrink(1);
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// Three amethyst sounds (break, hit, place) play at volume 5 and pitch 3 at the
				// user's position.
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.break")), SoundSource.PLAYERS, 5, 3);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.break")), SoundSource.PLAYERS, 5, 3, false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.hit")), SoundSource.PLAYERS, 5, 3);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.hit")), SoundSource.PLAYERS, 5, 3, false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.place")), SoundSource.PLAYERS, 5, 3);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.place")), SoundSource.PLAYERS, 5, 3, false);
			}
		}
	}

	/**
	 * range is the full edge of a cube centred on the point, so 2 searches ±1 on each axis.
	 * Matches are sorted by squared distance and the nearest is returned, or null when none is
	 * inside. Each call queries the world again.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}

	/**
	 * Applies owner, base damage, pickup rule and the optional silent, 100-second fire and
	 * critical flags to a freshly built arrow-type projectile, then returns that same object for
	 * chaining.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean fire, boolean particles, AbstractArrow.Pickup pickup) {
		entityToSpawn.setOwner(shooter);
		entityToSpawn.setBaseDamage(damage);
		if (silent)
			entityToSpawn.setSilent(true);
		if (fire)
			entityToSpawn.igniteForSeconds(100);
		if (particles)
			entityToSpawn.setCritArrow(true);
		entityToSpawn.pickup = pickup;
		return entityToSpawn;
	}

	// Builds the arrow item stack carrying knockback/piercing enchantments for the projectile
	private static ItemStack createArrowWeaponItemStack(Level level, int knockback, byte piercing) {
		ItemStack weapon = new ItemStack(Items.ARROW);
		// An enchantment is added only for a level above 0, so a power below 2 yields a plain
		// arrow stack. execute always passes 0 piercing, so that branch never runs from this file.
		if (knockback > 0)
			weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), knockback);
		if (piercing > 0)
			weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PIERCING), piercing);
		return weapon;
	}
}
