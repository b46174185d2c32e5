/*
 * Handles a golf swing key press by a swinger holding an item in the hasis_golf:items/clubs tag,
 * working on the swing spot saved in the player's attached variables when the swinger stands
 * within 2 blocks of it. An on-ground item at the spot is struck. A ball-tagged item becomes a
 * GolfBallProjEntity whose speed comes from the charged golfing_power, the club's stored power and
 * the ground type, and a landmine item is respawned lit and flung. With no item there, another
 * player near the spot is pushed and stunned. Afterwards a nearby ball is recorded as the
 * player's, the whiff sound plays, the club is recorded, golfing_power is reset and a leftover
 * item at the spot is removed, with each variable change flagged by markSyncDirty.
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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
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

/**
 * Holds only static members: the execute entry point and three private helpers it calls.
 */
public class SwingOnKeyPressedProcedure {

	/**
	 * Takes the swinger and a position. x, y and z only place the whiff sound, while every other
	 * lookup uses the swinger's own position or its saved_swinging_x/y/z. It returns at once on a
	 * null entity and does nothing unless the main-hand item has the clubs tag.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		ItemStack itemm = ItemStack.EMPTY;
		double numbr = 0;
		double club_add = 0;
		double shot_extra = 0;
		double shot_extra_height = 0;
		// Stays 0 unless a grounded item is struck. It divides the shot speed, and that speed is
		// only computed after sand has been set to 1 or 3.
		double sand = 0;
		double sounder = 0;
		double xx = 0;
		double yy = 0;
		double zz = 0;
		// club_add is twice the "power" value in the club's custom data. A club without that key
		// reads 0, so its shots get zero speed, and power 2 gives club_add 4.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs"))))) {
			club_add = ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("power") * 2;
			// Every striking step needs the swinger within 2 blocks of the saved spot. Otherwise
			// only the whiff sound, the particle and the club bookkeeping below run.
			if (new Vec3(entity.getX(), entity.getY(), entity.getZ()).distanceTo(new Vec3(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
					entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z)) <= 2) {
				// Clubs outside the lows tag give the shot 0.1 of vertical direction and launch it
				// 0.5 above the spot. Lows clubs shoot with no vertical part from 0.2 above.
				if (!(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs/lows")))) {
					shot_extra = 0.1;
					shot_extra_height = 0.5;
				} else {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs/lows")))) {
						shot_extra = 0;
						shot_extra_height = 0.2;
					} else {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("power") >= 3) {
							club_add = club_add / 2.5;
						}
					}
				}
				// A zero-size box inflated by 1 is a 2-block cube, the same cube
				// findEntityInWorldRange searches with range 2. A non-empty result here means the
				// lookups below return an entity rather than null.
				if (!world.getEntitiesOfClass(ItemEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
						entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z)).inflate(1), e -> true).isEmpty()) {
					// Only an item resting on the ground is struck. An airborne one leaves the
					// strokes, sound, launch and tags untouched.
					if (findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
							entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).onGround()) {
						// The block under the item sets the sand divisor used in the shot speed. A
						// block in the minecraft:sand tag gives 3 and any other block gives 1, so
						// a shot off sand goes a third as fast.
						if ((world.getBlockState(BlockPos.containing(findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
								entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getOnPos().getX(), findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x,
										entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getOnPos().getY(),
								findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
										entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getOnPos().getZ()))).is(BlockTags.create(ResourceLocation.parse("minecraft:sand")))) {
							sand = 3;
						} else {
							if (!(world.getBlockState(BlockPos.containing(findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
									entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getOnPos().getX(), findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x,
											entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getOnPos().getY(),
									findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
											entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getOnPos().getZ()))).is(BlockTags.create(ResourceLocation.parse("minecraft:sand")))) {
								sand = 1;
							}
						}
						// Volume divisor. Power above 2 is divided by 3, power above 1 up to 2 by
						// 1, and power 1 or less by 0.5. Power 4 gives volume 4/3, and power 1
						// gives 2.
						if (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power > 2) {
							sounder = 3;
						} else {
							if (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power <= 1) {
								sounder = 0.5;
							} else {
								sounder = 1;
							}
						}
						{
							// The stroke count rises once for each grounded item struck, whatever
							// kind of item it is.
							HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
							_vars.player_strokes = (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).player_strokes) + 1;
							_vars.markSyncDirty();
						}
						if (world instanceof Level _level) {
							{
								if (!_level.isClientSide()) {
									// On the server the hit sound is sent with no excluded player,
									// so every nearby listener hears it at the struck item. The
									// client branch only plays it locally.
									_level.playSound(null, BlockPos.containing(findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x,
											entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getX(),
											findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
													entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getY(),
											findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
													entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getZ()),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("hasis_golf:golf_ball_hit")), SoundSource.NEUTRAL, (float) (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power / sounder), 1);
								} else {
									_level.playLocalSound(
											findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
													entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getX(),
											findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
													entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getY(),
											findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
													entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getZ(),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("hasis_golf:golf_ball_hit")), SoundSource.NEUTRAL, (float) (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power / sounder), 1, false);
								}
							}
						}
						// From here the struck item is looked up at the swing spot, where the
						// checks above found it.
						if ((findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2) instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:golf_ball/itemable")))) {
							// Only items in the c:golf_ball/itemable tag turn into a projectile,
							// and only on the server.
							if (world instanceof ServerLevel _level) {
								// The weapon stack gets Knockback at level (int)(golfing_power /
								// 2), so power 3 gives level 1 and power below 2 gives none. The
								// ball deals base damage 1, is silent, has no fire or crit
								// particles and cannot be picked up.
								Projectile _projectile = initArrowProjectile(new GolfBallProjEntity(HasisGolfModEntities.GOLF_BALL_PROJ.get(), 0, 0, 0, _level,
										createArrowWeaponItemStack(_level, (int) (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power / 2), (byte) 0)), entity, 1, true, false, false, AbstractArrow.Pickup.DISALLOWED);
								// The ball starts at the saved spot raised by shot_extra_height,
								// not at the struck item's own position.
								_projectile
										.setPos(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y + shot_extra_height),
												entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z);
								// Direction takes only the horizontal look components, with
								// shot_extra as the vertical part, so looking up or down does not
								// tilt the shot. Speed is power / (2 × sand) × club_add: power 4
								// with club power 2 gives 4/2×4 = 8 off grass and 4/6×4 ≈ 2.67 off
								// sand. Spread comes from the club's innacuracy value, which reads
								// 0 when absent.
								_projectile.shoot(entity.getLookAngle().x, shot_extra, entity.getLookAngle().z,
										(float) ((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power / (2 * sand)) * club_add),
										(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("innacuracy"));
								_level.addFreshEntity(_projectile);
							}
							// Each ball launch costs the held club 1 durability, applied on the
							// server only.
							if (world instanceof ServerLevel _level)
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(1, _level, null, item2 -> {
								});
						} else {
							// A landmine item is swapped out. Its stack is copied and its position
							// kept, the original entity is discarded on the server, and a new item
							// entity holding the copy is spawned at the same point with a 10-tick
							// pickup delay.
							if ((findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2) instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/landmine")))) {
								itemm = (findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2) instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY).copy();
								xx = findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getX();
								yy = findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getY();
								zz = findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getZ();
								if (!findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).level().isClientSide())
									findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).discard();
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, xx, yy, zz, itemm);
									entityToSpawn.setPickUpDelay(10);
									_level.addFreshEntity(entityToSpawn);
								}
								// The copy is then marked lit in its custom data. The nearest item
								// at the spot gets the swinger's full look vector as velocity,
								// including the vertical part.
								CustomData.update(DataComponents.CUSTOM_DATA, itemm, tag -> tag.putBoolean("lit", true));
								findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2)
										.setDeltaMovement(new Vec3(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z));
								itemm = new ItemStack(Blocks.AIR).copy();
							}
						}
						// The struck item is tagged with its entity type name and with the
						// swinger's display name and UUID.
						findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getPersistentData().putString("item", findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).getType().getDescription().getString());
						{
							// The display name is held in a local because the update lambda can
							// only capture an effectively final value.
							String _setval = entity.getDisplayName().getString();
							CustomData.update(DataComponents.CUSTOM_DATA, findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2) instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY,
									tag -> tag.putString("golf_name", _setval));
						}
						{
							String _setval = entity.getStringUUID();
							CustomData.update(DataComponents.CUSTOM_DATA, findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2) instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY,
									tag -> tag.putString("golf_name_uuid", _setval));
						}
						{
							HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
							// The copy stored in itrem is taken after both tags are set, so the
							// log line below reads golf_name back from it.
							_vars.itrem = (findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2) instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY).copy();
							_vars.markSyncDirty();
						}
						HasisGolfMod.LOGGER.info(((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).itrem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("golf_name")));
					}
				} else if (!world.getEntitiesOfClass(Player.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
						entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z)).inflate(1.5), e -> e != entity).isEmpty()) {
					// The push and stun repeat once for each entity within 1 block of the swinger
					// itself. With no entity that close, the target is left alone.
					for (Entity entityiterator : world.getEntities(entity,
							new AABB(entity.getX() + 1, entity.getY() + 1, entity.getZ() + 1, entity.getX() - 1, entity.getY() - 1, entity.getZ() - 1))) {
						// The nearest player other than the swinger within 1.5 blocks of the saved
						// spot is pushed along the swinger's horizontal look, with shot_extra as
						// vertical speed.
						Entity _target = world.getEntitiesOfClass(Player.class, AABB.ofSize(new Vec3(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z), 3, 3, 3), e -> e != entity).stream()
								.sorted(Comparator.comparingDouble(e -> e.distanceToSqr(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z))).findFirst().orElse(null);
						// The 3-block search cube matches the inflate(1.5) check above, so the
						// target found here is a player from that check.
						_target.setDeltaMovement(new Vec3(entity.getLookAngle().x, shot_extra, entity.getLookAngle().z));
						// The stun lasts 100 ticks (5 seconds) at amplifier 255. It is shown as a
						// visible, non-ambient effect and is added on the server only.
						if (_target instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(HasisGolfModMobEffects.STUNNED, 100, 255, false, true));
					}
				}
				// A golf ball projectile within 2 blocks of the saved spot marks this swing as a
				// shot. The nearest ball to the saved spot is then recorded.
				if (world.getEntitiesOfClass(GolfBallProjEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z)).inflate(2), e -> true).isEmpty()) {
				} else {
					{
						HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
						// Range 4 spans 2 blocks each way, the same cube as the inflate(2) check,
						// so this lookup finds a ball. Its UUID is stored as players_ball.
						_vars.players_ball = findEntityInWorldRange(world, GolfBallProjEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
								entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 4).getStringUUID();
						_vars.markSyncDirty();
					}
					HasisGolfMod.LOGGER.info((entity.getDisplayName().getString()) + " shot: " + (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).players_ball));
					// The owner mark goes into the ball's persistent data as the swinger's UUID
					// string, next to the players_ball record kept on the player.
					findEntityInWorldRange(world, GolfBallProjEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y,
							entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 4).getPersistentData().putString("owner", entity.getStringUUID());
				}
			}
			// The whiff sound and particle need only the swinger to be on the ground. They play
			// whether or not anything was struck.
			if (entity.onGround()) {
				// Mth.nextInt includes both bounds, so numbr is 1 or 2 and picks swing_01 or
				// swing_02. A new RandomSource is created on each swing.
				numbr = Mth.nextInt(RandomSource.create(), 1, 2);
				if (numbr == 1) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("hasis_golf:swing_01")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("hasis_golf:swing_01")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else {
					if (numbr == 2) {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("hasis_golf:swing_02")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("hasis_golf:swing_02")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
				}
				// The sweep particle appears one block along the look direction, at feet height
				// plus 1 plus the look's vertical part.
				world.addParticle(ParticleTypes.SWEEP_ATTACK, (entity.getX() + (entity.getLookAngle().x * 1)), (entity.getY() + entity.getLookAngle().y + 1), (entity.getZ() + (entity.getLookAngle().z * 1)), 0, 0, 0);
			}
			{
				HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
				// The held item's registry key, in namespace:path form, becomes the last used club
				// id.
				_vars.player_last_used_club_id = BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()).toString().replace("[", "").replace("]", "");
				// The short club name is the text after the first colon, so modid:name gives name.
				// With no colon, indexOf returns -1 and the whole id is kept.
				_vars.player_last_used_club = ((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).player_last_used_club_id).substring((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).player_last_used_club_id).indexOf(":") + 1));
				// golfing_power is reset only after every use of it above, so the next swing
				// starts with no charge.
				_vars.golfing_power = 0.0;
				_vars.markSyncDirty();
			}
			HasisGolfMod.LOGGER.info((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).player_last_used_club_id));
			HasisGolfMod.LOGGER.info((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).player_last_used_club));
			// The item still at the swing spot is removed on the server, unless it is a landmine
			// this swing has just lit and flung. The emptiness check comes first so the lookup
			// cannot be null.
			if (!world.getEntitiesOfClass(ItemEntity.class,
					new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z)).inflate(1), e -> true)
					.isEmpty() && !findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).level().isClientSide()
					&& !(findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2) instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/landmine"))))
				findEntityInWorldRange(world, ItemEntity.class, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_x, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_y, entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).saved_swinging_z, 2).discard();
		}
	}

	/**
	 * Returns the entity of the given class nearest to (x, y, z) inside a cube of side range
	 * centred there, or null when there is none. Range 2 reaches only 1 block each way, which is
	 * why execute first checks a matching box for emptiness.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}

	/**
	 * Sets owner, base damage, silence, fire, critical-arrow particles and pickup
	 * rule on the given arrow entity.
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
		// The pickup rule decides whether a player can collect the landed projectile. The golf
		// ball passes DISALLOWED.
		entityToSpawn.pickup = pickup;
		return entityToSpawn;
	}

	/**
	 * Creates an arrow ItemStack carrying the knockback and piercing enchantments,
	 * used as the weapon of a spawned projectile.
	 */
	private static ItemStack createArrowWeaponItemStack(Level level, int knockback, byte piercing) {
		ItemStack weapon = new ItemStack(Items.ARROW);
		// Each enchantment is added only at a positive level, so zero knockback and zero piercing
		// leave a plain arrow stack. lookupOrThrow and getOrThrow throw if the enchantment
		// registry or entry is missing.
		if (knockback > 0) {
			weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), knockback);
		}
		if (piercing > 0) {
			weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PIERCING), piercing);
		}
		return weapon;
	}
}
