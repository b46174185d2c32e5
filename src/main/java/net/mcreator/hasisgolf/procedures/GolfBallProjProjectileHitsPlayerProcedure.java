/*
 * Runs when a golf-ball projectile hits: the projectile's persistent-data "owner" string is
 * resolved to a loaded entity, and that owner's PLAYER_VARIABLES data supplies both the stack to
 * drop and the counters to update. The drop is spawned at the hit coordinates with a pickup delay
 * chosen by item tag. If item entities are then found near that point, two counters rise by one,
 * and the new position counter becomes the suffix of three coordinate keys in the owner's
 * persistent data. The drop is then named after the owner and recorded as players_ball. Every step
 * looks the owner up again by UUID instead of keeping a reference.
 */
package net.mcreator.hasisgolf.procedures;

import java.text.DecimalFormat;
import java.util.UUID;

import net.mcreator.hasisgolf.HasisGolfMod;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Handles a golf-ball projectile hitting something. It drops a copy of the owner's stored itrem
 * stack at the hit point, records on the owner where the ball landed, and then removes the
 * projectile.
 */
public class GolfBallProjProjectileHitsPlayerProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// time holds the pickup delay. The if and the else-if below test a condition and its exact
		// negation, so one of them always replaces this 0 before it is used.
		double time = 0;
		double height = 0;
		ItemEntity entityToSpawn = null;
		// With an empty owner string, or an owner not loaded on this server, everything is skipped
		// except discarding the projectile.
		if (!immediatesourceentity.getPersistentData().getString("owner").equals("") && new Object() {
			// Resolves a UUID string to an entity in the server level. It yields null on a
			// non-server level, on a string that UUID.fromString rejects, or when no loaded entity
			// has that UUID. The same helper is declared again for each later lookup of the owner.
			Entity entityFromStringUUID(String uuid, Level world) {
				if (world instanceof ServerLevel serverLevel) {
					try {
						return serverLevel.getEntity(UUID.fromString(uuid));
					} catch (Exception e) {
						return null;
					}
				}
				return null;
			}
		}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world) != null) {
			// If the owner's stored stack is in the c:infinite/item_pickup item tag, the drop gets
			// a pickup delay of -1; any other stack gets 10 ticks.
			if ((new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					if (world instanceof ServerLevel serverLevel) {
						try {
							return serverLevel.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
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
							return serverLevel.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getData(HasisGolfModVariables.PLAYER_VARIABLES)).itrem
					.is(ItemTags.create(ResourceLocation.parse("c:infinite/item_pickup")))) {
				time = 10;
			}
			// height is the hit y unchanged, so the drop appears exactly at the impact point.
			height = y;
			// The drop carries a copy of the owner's stack, so picking it up leaves the stored
			// stack whole.
			if (world instanceof ServerLevel serverLevel) {
				// The pickup delay is set on the new entity before addFreshEntity puts it into the
				// level.
				entityToSpawn = new ItemEntity(serverLevel, x, height, z,
						(new Object() {
							Entity entityFromStringUUID(String uuid, Level world) {
								if (world instanceof ServerLevel serverLevel) {
									try {
										return serverLevel.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								}
								return null;
							}
						}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getData(HasisGolfModVariables.PLAYER_VARIABLES)).itrem.copy());
				entityToSpawn.setPickUpDelay((int) time);
				serverLevel.addFreshEntity(entityToSpawn);
			}
			// Searches a cube 4 blocks on each side, centred on the hit point: a zero-size box at
			// the origin is moved there and grown by 2 each way. Any item entity inside counts,
			// not only the drop, and an empty result skips all the bookkeeping below.
			if (!world.getEntitiesOfClass(ItemEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(2), e -> true).isEmpty()) {
				{
					// Both counters go up before the coordinates are written, so the keys below
					// use the new count. For example, a position counter of 2 becomes 3, and the
					// keys then end in 3.
					HasisGolfModVariables.PlayerVariables _vars = new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel serverLevel) {
								try {
									return serverLevel.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							}
							return null;
						}
					}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getData(HasisGolfModVariables.PLAYER_VARIABLES);
					_vars.current_players_golfball_positated = (new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel serverLevel) {
								try {
									return serverLevel.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							}
							return null;
						}
					}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated
							+ 1;
					// Each write to the owner's variables is followed by its own markSyncDirty
					// call.
					_vars.markSyncDirty();
				}
				{
					// current_players_golfball_max rises in step with the position counter on
					// every landing that reaches this block; nothing in this method lowers either
					// counter.
					HasisGolfModVariables.PlayerVariables _vars = new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel serverLevel) {
								try {
									return serverLevel.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							}
							return null;
						}
					}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getData(HasisGolfModVariables.PLAYER_VARIABLES);
					_vars.current_players_golfball_max = (new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel serverLevel) {
								try {
									return serverLevel.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							}
							return null;
						}
					}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_max
							+ 1;
					_vars.markSyncDirty();
				}
				// Logs the new position counter and then the owner's UUID string at info level.
				HasisGolfMod.LOGGER.info((new Object() {
					Entity entityFromStringUUID(String uuid, Level world) {
						if (world instanceof ServerLevel serverLevel) {
							try {
								return serverLevel.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						}
						return null;
					}
				}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated);
				HasisGolfMod.LOGGER.info(immediatesourceentity.getPersistentData().getString("owner"));
				// The item just spawned is the one tracked, even if another lies as close.
				entityToSpawn.getPersistentData().putDouble("golf_ball_divided_speed", 1);
				// Writes the drop's x, y and z into the owner's persistent data. The keys are
				// players_golfball_x, _y and _z, each followed by the position counter formatted
				// by DecimalFormat("##") with no fraction digits; a counter of 3 gives
				// players_golfball_x3. A later landing with a higher counter writes to new keys.
				new Object() {
					Entity entityFromStringUUID(String uuid, Level world) {
						if (world instanceof ServerLevel serverLevel) {
							try {
								return serverLevel.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						}
						return null;
					}
				}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getPersistentData()
						.putDouble("players_golfball_x" + new DecimalFormat("##").format((new Object() {
							Entity entityFromStringUUID(String uuid, Level world) {
								if (world instanceof ServerLevel serverLevel) {
									try {
										return serverLevel.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								}
								return null;
							}
						}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated),
								entityToSpawn.getX());
				new Object() {
					Entity entityFromStringUUID(String uuid, Level world) {
						if (world instanceof ServerLevel serverLevel) {
							try {
								return serverLevel.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						}
						return null;
					}
				}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getPersistentData()
						.putDouble("players_golfball_y" + new DecimalFormat("##").format((new Object() {
							Entity entityFromStringUUID(String uuid, Level world) {
								if (world instanceof ServerLevel serverLevel) {
									try {
										return serverLevel.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								}
								return null;
							}
						}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated),
								entityToSpawn.getY());
				new Object() {
					Entity entityFromStringUUID(String uuid, Level world) {
						if (world instanceof ServerLevel serverLevel) {
							try {
								return serverLevel.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						}
						return null;
					}
				}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getPersistentData()
						.putDouble("players_golfball_z" + new DecimalFormat("##").format((new Object() {
							Entity entityFromStringUUID(String uuid, Level world) {
								if (world instanceof ServerLevel serverLevel) {
									try {
										return serverLevel.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								}
								return null;
							}
						}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated),
								entityToSpawn.getZ());
				// Sets the dropped stack's custom name to the owner's display name, flattened to a
				// plain literal string.
				entityToSpawn.getItem()
						.set(DataComponents.CUSTOM_NAME, Component.literal((new Object() {
							Entity entityFromStringUUID(String uuid, Level world) {
								if (world instanceof ServerLevel serverLevel) {
									try {
										return serverLevel.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								}
								return null;
							}
						}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getDisplayName().getString())));
				{
					// Stores the spawned item's UUID string as the owner's players_ball.
					HasisGolfModVariables.PlayerVariables _vars = new Object() {
						Entity entityFromStringUUID(String uuid, Level world) {
							if (world instanceof ServerLevel serverLevel) {
								try {
									return serverLevel.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							}
							return null;
						}
					}.entityFromStringUUID(immediatesourceentity.getPersistentData().getString("owner"), (Level) world).getData(HasisGolfModVariables.PLAYER_VARIABLES);
					_vars.players_ball = entityToSpawn.getStringUUID();
					_vars.markSyncDirty();
				}
			}
		}
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
