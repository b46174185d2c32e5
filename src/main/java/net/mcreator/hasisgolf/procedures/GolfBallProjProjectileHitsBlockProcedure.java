/*
 * Turns a golf ball projectile that hits a block into a dropped item for the player stored as the
 * ball's owner, then removes the projectile. The owner's UUID string is read from the projectile's
 * persistent data, and a new anonymous helper resolves it again at each use. The owner's
 * PLAYER_VARIABLES attachment supplies the item stack (itrem). It also gets back the new item's
 * UUID and two incremented counters, while the item's position goes into the owner's persistent
 * data under numbered keys. The item must be spawned before that tracking step, because the step
 * reads entityToSpawn. A finisher enchantment on the hitting entity's main-hand item can also
 * break the hit block by tier tag.
 */
package net.mcreator.hasisgolf.procedures;

import java.text.DecimalFormat;
import java.util.UUID;

import net.mcreator.hasisgolf.HasisGolfMod;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GolfBallProjProjectileHitsBlockProcedure {
	/**
	 * x, y and z are the hit point. entity is the one whose main-hand item is checked for the
	 * finisher enchantment. immediatesourceentity is the ball projectile, which carries the
	 * owner's UUID string under "owner".
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		// With either entity null the method returns before the discard at the end, so the
		// projectile is left in place.
		if (entity == null || immediatesourceentity == null)
			return;
		// time becomes the item's pickup delay in ticks and height its spawn y. Once the owner is
		// found, the branches below always assign both.
		double time = 0;
		double height = 0;
		// This stays null on the client. The tracking block below dereferences it, which works
		// because that block is only reached when the owner lookup succeeded, and that lookup only
		// succeeds on a ServerLevel.
		ItemEntity entityToSpawn = null;
		// A ball with no stored owner, or whose owner is not loaded on this server, skips all
		// placement and tracking and is only discarded below.
		if (!(immediatesourceentity.getPersistentData().getString("owner")).equals("") && new Object() {
			// Resolves a UUID string to a loaded entity of this server level. It yields null on a
			// client level, for a string UUID.fromString rejects (the exception is swallowed), or
			// when no such entity is loaded. Every later copy of this helper is identical and
			// repeats the lookup. Those copies call getData on the result with no null check,
			// relying on this first test having found the owner.
			Entity entityFromStringUUID(String uuid, Level world) {
				if (world instanceof ServerLevel serverLevel) {
					try {
						// getEntity searches only this level, so an owner standing in another
						// dimension is not found and the ball is just discarded.
						Entity result = serverLevel.getEntity(UUID.fromString(uuid));
						if (result != null)
							return result;
					} catch (Exception ignored) {
					}
				}
				return null;
			}
		}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world) != null) {
			// Items tagged for infinite pickup never become collectable; others after a short delay
			if ((new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					if (world instanceof ServerLevel serverLevel) {
						try {
							Entity result = serverLevel.getEntity(UUID.fromString(uuid));
							if (result != null)
								return result;
						} catch (Exception ignored) {
						}
					}
					return null;
				}
			}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getData(HasisGolfModVariables.PLAYER_VARIABLES)).itrem
					.is(ItemTags.create(ResourceLocation.parse("c:infinite/item_pickup")))) {
				time = -1;
			} else if (!(new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					if (world instanceof ServerLevel serverLevel) {
						try {
							Entity result = serverLevel.getEntity(UUID.fromString(uuid));
							if (result != null)
								return result;
						} catch (Exception ignored) {
						}
					}
					return null;
				}
			}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getData(HasisGolfModVariables.PLAYER_VARIABLES)).itrem
					.is(ItemTags.create(ResourceLocation.parse("c:infinite/item_pickup")))) {
				// This else-if tests the exact negation of the first test, so time is always
				// either -1 or 10. Ten ticks is half a second at the normal 20 ticks per second.
				time = 10;
			}
			// Choose the drop height from the blocks at and above the hit position
			if ((world.getBlockState(BlockPos.containing(x, y + 1, z))).getBlock() == Blocks.AIR) {
				// Only the plain air block counts as empty here; any other block, including other
				// air variants, falls to the later branches. With y = 64.9 and air at block height
				// 65, the item spawns at 65.2.
				height = y + 0.3;
			} else if (!((world.getBlockState(BlockPos.containing(x, y + 1, z))).getBlock() == Blocks.AIR) && (world.getBlockState(BlockPos.containing(x, y, z))).getBlock() == Blocks.AIR) {
				// Blocked above but empty at the hit block: the item spawns exactly at the hit
				// height.
				height = y;
			} else if (!((world.getBlockState(BlockPos.containing(x, y + 1, z))).getBlock() == Blocks.AIR) && !((world.getBlockState(BlockPos.containing(x, y, z))).getBlock() == Blocks.AIR)) {
				// Both blocks are filled, so the item drops one block lower, e.g. y = 64.9 gives
				// 63.9. The three conditions cover every case, so height is never left at its
				// initial 0.
				height = y - 1;
			}
			// The item is spawned only on the server, the only side where the owner is found. It
			// carries a copy of the owner's stack, so picking it up leaves the stored stack whole.
			if (world instanceof ServerLevel _level) {
				// The rename further down acts on this copy, so the owner's stored stack keeps its
				// own name.
				entityToSpawn = new ItemEntity(_level, x, height, z, (new Object() {
					Entity entityFromStringUUID(String uuid, Level world) {
						if (world instanceof ServerLevel serverLevel) {
							try {
								Entity result = serverLevel.getEntity(UUID.fromString(uuid));
								if (result != null)
									return result;
							} catch (Exception ignored) {
							}
						}
						return null;
					}
				}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getData(HasisGolfModVariables.PLAYER_VARIABLES)).itrem.copy());
				// The cast is exact because time only holds -1 or 10.
				entityToSpawn.setPickUpDelay((int) time);
				_level.addFreshEntity(entityToSpawn);
			}
			{
				// Any item entity in range passes this test, not only the new one. Everything
				// below uses entityToSpawn directly and never the list that was found.
				final Vec3 _center = new Vec3(x, y, z);
				// This box reaches 2 blocks each way from the hit point, so it holds the item just
				// spawned, which is the one tracked below.
				if (!world.getEntitiesOfClass(ItemEntity.class, new AABB(_center, _center).inflate(2), e -> true).isEmpty()) {
					((new Object() {
						// Both counters on the owner's attachment grow by one for each ball
						// placed. The new value of current_players_golfball_positated becomes the
						// index in the position keys written below.
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel serverLevel) {
								try {
									Entity result = serverLevel.getEntity(UUID.fromString(uuid));
									if (result != null)
										return result;
								} catch (Exception ignored) {
								}
							}
							return null;
						}
					}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world)).getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated = ((new Object() {
								Entity entityFromStringUUID(String uuid, Level world) {
									if (world instanceof ServerLevel serverLevel) {
										try {
											Entity result = serverLevel.getEntity(UUID.fromString(uuid));
											if (result != null)
												return result;
										} catch (Exception ignored) {
										}
									}
									return null;
								}
							}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world)).getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated
							+ 1;
					((new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel serverLevel) {
								try {
									Entity result = serverLevel.getEntity(UUID.fromString(uuid));
									if (result != null)
										return result;
								} catch (Exception ignored) {
								}
							}
							return null;
						}
					}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world)).getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_max = ((new Object() {
								Entity entityFromStringUUID(String uuid, Level world) {
									if (world instanceof ServerLevel serverLevel) {
										try {
											Entity result = serverLevel.getEntity(UUID.fromString(uuid));
											if (result != null)
												return result;
										} catch (Exception ignored) {
										}
									}
									return null;
								}
							}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world)).getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_max
							+ 1;
					((new Object() {
						// The attachment is flagged for sync here and again after players_ball is
						// set, because that field changes after this first flag.
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel serverLevel) {
								try {
									Entity result = serverLevel.getEntity(UUID.fromString(uuid));
									if (result != null)
										return result;
								} catch (Exception ignored) {
								}
							}
							return null;
						}
					}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world)).getData(HasisGolfModVariables.PLAYER_VARIABLES)).markSyncDirty();
					// Logs the new index and then the owner's UUID string to the mod logger.
					HasisGolfMod.LOGGER.info(((new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel serverLevel) {
								try {
									Entity result = serverLevel.getEntity(UUID.fromString(uuid));
									if (result != null)
										return result;
								} catch (Exception ignored) {
								}
							}
							return null;
						}
					}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world)).getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated);
					HasisGolfMod.LOGGER.info(immediatesourceentity.getPersistentData().getString("owner"));
					// The new item gets a fixed value of 2 under this key in its own persistent
					// data.
					entityToSpawn.getPersistentData().putDouble("golf_ball_divided_speed", 2);
					(new Object() {
						// Key names end in the counter formatted by DecimalFormat("##"), which
						// drops the fraction of the double. A counter of 3.0 gives
						// players_golfball_x3, players_golfball_y3 and players_golfball_z3. The
						// values are the item's actual position (x, the chosen height, z), so each
						// placed ball keeps its own set of keys on the owner.
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel serverLevel) {
								try {
									Entity result = serverLevel.getEntity(UUID.fromString(uuid));
									if (result != null)
										return result;
								} catch (Exception ignored) {
								}
							}
							return null;
						}
					}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world))
							.getPersistentData()
							.putDouble(
									"players_golfball_x" + new DecimalFormat("##")
											.format((new Object() {
												Entity entityFromStringUUID(String uuid, Level world) {
													if (world instanceof ServerLevel serverLevel) {
														try {
															Entity result = serverLevel.getEntity(UUID.fromString(uuid));
															if (result != null)
																return result;
														} catch (Exception ignored) {
														}
													}
													return null;
												}
											}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world)
													.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated),
									entityToSpawn.getX());
					(new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel serverLevel) {
								try {
									Entity result = serverLevel.getEntity(UUID.fromString(uuid));
									if (result != null)
										return result;
								} catch (Exception ignored) {
								}
							}
							return null;
						}
					}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world))
							.getPersistentData()
							.putDouble(
									"players_golfball_y" + new DecimalFormat("##")
											.format((new Object() {
												Entity entityFromStringUUID(String uuid, Level world) {
													if (world instanceof ServerLevel serverLevel) {
														try {
															Entity result = serverLevel.getEntity(UUID.fromString(uuid));
															if (result != null)
																return result;
														} catch (Exception ignored) {
														}
													}
													return null;
												}
											}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world)
													.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated),
									entityToSpawn.getY());
					(new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel serverLevel) {
								try {
									Entity result = serverLevel.getEntity(UUID.fromString(uuid));
									if (result != null)
										return result;
								} catch (Exception ignored) {
								}
							}
							return null;
						}
					}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world))
							.getPersistentData()
							.putDouble(
									"players_golfball_z" + new DecimalFormat("##")
											.format((new Object() {
												Entity entityFromStringUUID(String uuid, Level world) {
													if (world instanceof ServerLevel serverLevel) {
														try {
															Entity result = serverLevel.getEntity(UUID.fromString(uuid));
															if (result != null)
																return result;
														} catch (Exception ignored) {
														}
													}
													return null;
												}
											}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world)
													.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated),
									entityToSpawn.getZ());
					// The name is the owner's display name flattened to a literal string, so a
					// later change to that display name does not alter it.
					entityToSpawn.getItem()
							.set(DataComponents.CUSTOM_NAME, Component.literal((new Object() {
								Entity entityFromStringUUID(String uuid, Level world) {
									if (world instanceof ServerLevel serverLevel) {
										try {
											Entity result = serverLevel.getEntity(UUID.fromString(uuid));
											if (result != null)
												return result;
										} catch (Exception ignored) {
										}
									}
									return null;
								}
							}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world)).getDisplayName().getString()));
					((new Object() {
						// players_ball holds only the latest item's UUID string and replaces any
						// earlier one, while the numbered position keys accumulate.
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel serverLevel) {
								try {
									Entity result = serverLevel.getEntity(UUID.fromString(uuid));
									if (result != null)
										return result;
								} catch (Exception ignored) {
								}
							}
							return null;
						}
					}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world)).getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball = entityToSpawn
							.getStringUUID();
					((new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel serverLevel) {
								try {
									Entity result = serverLevel.getEntity(UUID.fromString(uuid));
									if (result != null)
										return result;
								} catch (Exception ignored) {
								}
							}
							return null;
						}
					}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world)).getData(HasisGolfModVariables.PLAYER_VARIABLES)).markSyncDirty();
				}
				// The finisher enchantment breaks blocks of the matching tier tag
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("hasis_golf:finisher")))) != 0) {
					// The level comes from entity's main-hand item, not the owner's; a non-living
					// entity gives an empty stack with level 0. This runs only when the owner was
					// found. Tiers are tried in order 1, 2, 3 and the first match ends the chain,
					// and the tear1 bound always holds once the level is non-zero. Example: at
					// level 2 a tear2 block breaks but a tear3 block stays.
					if ((world.getBlockState(BlockPos.containing(x, y, z)))
							.is(BlockTags.create(ResourceLocation.parse("hasis_golf:finisher/tear1"))) && ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
									.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("hasis_golf:finisher")))) >= 1)) {
						// Passing false breaks the block without dropping its items.
						world.destroyBlock(BlockPos.containing(x, y, z), false);
					} else if ((world.getBlockState(BlockPos.containing(x, y, z)))
							.is(BlockTags.create(ResourceLocation.parse("hasis_golf:finisher/tear2"))) && ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
									.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("hasis_golf:finisher")))) >= 2)) {
						world.destroyBlock(BlockPos.containing(x, y, z), false);
					} else if ((world.getBlockState(BlockPos.containing(x, y, z)))
							.is(BlockTags.create(ResourceLocation.parse("hasis_golf:finisher/tear3"))) && ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
									.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("hasis_golf:finisher")))) >= 3)) {
						world.destroyBlock(BlockPos.containing(x, y, z), false);
					}
				}
			}
		}
		// The ball is discarded only on the server, whether or not an owner was found, so it never
		// outlives its first block hit there.
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
