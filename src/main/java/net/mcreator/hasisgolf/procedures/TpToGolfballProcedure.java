/*
 * Moves an entity to the golf ball recorded in its player variables, but only when that ball can
 * be found, is resting on the ground and has a Blocks.AIR block directly above it. The ball is
 * found by parsing the stored players_ball string as a UUID and asking the server level for that
 * entity. The same lookup runs again for each test and each coordinate, so every step re-resolves
 * the ball instead of holding a reference. On a client level, or when the string is not a valid
 * UUID or no such entity is loaded, the lookup gives null and nothing happens.
 */
package net.mcreator.hasisgolf.procedures;

import java.util.UUID;

import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds only the static execute entry point and keeps no state between calls.
 */
public class TpToGolfballProcedure {

	/**
	 * Checks run in a fixed order: ball found, ball on the ground, air above the ball. A teleport
	 * happens only when all three pass, and a failure at any stage leaves the entity where it is.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no player variables to read, so the procedure stops before any lookup.
		if (entity == null)
			return;
		if (new Object() {
			// Resolves a UUID string to a loaded entity. It lives in an anonymous object so it can
			// be called inline inside an expression, and it returns null rather than throwing,
			// which lets each caller test the result against null.
			Entity entityFromStringUUID(String uuid, Level world) {
				// Lookup by UUID is only tried on a ServerLevel; any other level, a client level
				// included, gives null.
				if (world instanceof ServerLevel _serverEntityStringUUID) {
					try {
						return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
					} catch (Exception e) {
						// UUID.fromString throws IllegalArgumentException for a string that is not
						// a UUID. This catch turns that, and any other exception from the lookup,
						// into null.
						return null;
					}
				} else {
					return null;
				}
			}
		}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world) != null) {
			// Only a ball that is resting on the ground qualifies, so while it is rolling or in
			// flight the player stays put. The null test above keeps this call from running on a
			// missing ball.
			if (new Object() {
				Entity entityFromStringUUID(String uuid, Level world) {
					if (world instanceof ServerLevel _serverEntityStringUUID) {
						try {
							return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					} else {
						return null;
					}
				}
			}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world).onGround()) {
				// Looks at the block one above the ball. BlockPos.containing floors each
				// coordinate, so a ball at y 64.2 is tested at y 65 (64.2 + 1 = 65.2, floored).
				// The comparison is with Blocks.AIR exactly, and any other block at that spot
				// stops the teleport.
				if (world.getBlockState(BlockPos.containing(new Object() {
					Entity entityFromStringUUID(String uuid, Level world) {
						if (world instanceof ServerLevel _serverEntityStringUUID) {
							try {
								return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						} else {
							return null;
						}
					}
				}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world).getX(),
						new Object() {
							Entity entityFromStringUUID(String uuid, Level world) {
								if (world instanceof ServerLevel _serverEntityStringUUID) {
									try {
										return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								} else {
									return null;
								}
							}
						}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world).getY() + 1,
						new Object() {
							Entity entityFromStringUUID(String uuid, Level world) {
								if (world instanceof ServerLevel _serverEntityStringUUID) {
									try {
										return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								} else {
									return null;
								}
							}
						}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world).getZ()))
						.getBlock() == Blocks.AIR) {
					{
						// The entity is placed at the ball's exact x, y and z, not at the floored
						// block position that was checked.
						Entity _ent = entity;
						_ent.teleportTo(new Object() {
							Entity entityFromStringUUID(String uuid, Level world) {
								if (world instanceof ServerLevel _serverEntityStringUUID) {
									try {
										return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								} else {
									return null;
								}
							}
						}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world).getX(), new Object() {
							Entity entityFromStringUUID(String uuid, Level world) {
								if (world instanceof ServerLevel _serverEntityStringUUID) {
									try {
										return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								} else {
									return null;
								}
							}
						}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world).getY(),
								new Object() {
									Entity entityFromStringUUID(String uuid, Level world) {
										if (world instanceof ServerLevel _serverEntityStringUUID) {
											try {
												return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
											} catch (Exception e) {
												return null;
											}
										} else {
											return null;
										}
									}
								}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world).getZ());
						// For a server player the position is also sent through the network
						// connection. The current yaw and pitch are passed along, so the player
						// keeps facing the same way.
						if (_ent instanceof ServerPlayer _serverPlayer) {
							_serverPlayer.connection.teleport(new Object() {
								Entity entityFromStringUUID(String uuid, Level world) {
									if (world instanceof ServerLevel _serverEntityStringUUID) {
										try {
											return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
										} catch (Exception e) {
											return null;
										}
									} else {
										return null;
									}
								}
							}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world).getX(),
									new Object() {
										Entity entityFromStringUUID(String uuid, Level world) {
											if (world instanceof ServerLevel _serverEntityStringUUID) {
												try {
													return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
												} catch (Exception e) {
													return null;
												}
											} else {
												return null;
											}
										}
									}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world).getY(),
									new Object() {
										Entity entityFromStringUUID(String uuid, Level world) {
											if (world instanceof ServerLevel _serverEntityStringUUID) {
												try {
													return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
												} catch (Exception e) {
													return null;
												}
											} else {
												return null;
											}
										}
									}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world).getZ(),
									_ent.getYRot(), _ent.getXRot());
						}
					}
				}
			}
		}
	}
}
