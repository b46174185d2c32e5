/*
 * Moves the golf ball whose UUID is stored in the player's variables back to the start coordinates
 * kept in the player's persistent data, and resets the placement counter. If the UUID is empty,
 * nothing is moved or spawned; only the stored value is logged. If the UUID no longer resolves to
 * an entity, an unpickable, non-despawning item built from the player's stored stack is spawned at
 * those coordinates, and its UUID replaces the old one. Only a ServerLevel can resolve the UUID or
 * spawn the item, so in other worlds no ball is moved or created.
 */
package net.mcreator.hasisgolf.procedures;

import java.util.UUID;

import net.mcreator.hasisgolf.HasisGolfMod;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Sends the player's recorded golf ball back to its saved start position. If that ball entity can
 * no longer be found, a fixed ball item is dropped there and recorded as the ball instead.
 */
public class GoResetArrowRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		HasisGolfMod.LOGGER.info((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball);
		// An empty UUID string means no ball has been recorded yet, so the whole reset is skipped.
		if (!(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball.equals("")) {
			if (new Object() {
				// Resolves the stored text to a live entity. A malformed UUID makes
				// UUID.fromString throw, which is caught and turned into null, and a non-server
				// level also yields null, so callers only need to check for null.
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
			}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world) != null) {
				{
					HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
					// Zeroing this counter marks the ball as back at its start again.
					_vars.current_players_golfball_positated = 0.0;
					_vars.markSyncDirty();
				}
				// The UUID is looked up again here; nothing between the two lookups changes the
				// stored UUID.
				Entity _ent = new Object() {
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
				}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world);
				// These keys are written when a ball is placed by the swing procedure, after any
				// move onto a tee. A reset therefore returns the ball to the tee-top or landing
				// spot where it was first placed.
				_ent.teleportTo((entity.getPersistentData().getDouble("players_golfball_x0")), (entity.getPersistentData().getDouble("players_golfball_y0")),
						(entity.getPersistentData().getDouble("players_golfball_z0")));
				// teleportTo alone does not move a player's client, so when the UUID names a
				// player, the connection is told to teleport as well.
				if (_ent instanceof ServerPlayer _serverPlayer) {
					_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("players_golfball_x0")), (entity.getPersistentData().getDouble("players_golfball_y0")),
							(entity.getPersistentData().getDouble("players_golfball_z0")), _ent.getYRot(), _ent.getXRot());
				}
			} else {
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
				}.entityFromStringUUID((entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world) == null) {
					// On a non-server level this check fails, so the old UUID stays recorded and
					// nothing is spawned.
					if (world instanceof ServerLevel _level) {
						// The new item becomes the player's ball at the start index, so a later
						// reset or arrow moves it instead of spawning another one.
						ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getPersistentData().getDouble("players_golfball_x0")),
								(entity.getPersistentData().getDouble("players_golfball_y0")), (entity.getPersistentData().getDouble("players_golfball_z0")),
								(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).itrem);
						// The ItemEntity constructor takes its stack from the player's stored
						// itrem value. The pickup delay and unlimited lifetime are set before the
						// entity is added, so it stays in the world as a ball rather than being
						// collected or despawning.
						entityToSpawn.setPickUpDelay(-1);
						entityToSpawn.setUnlimitedLifetime();
						_level.addFreshEntity(entityToSpawn);
						HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
						_vars.players_ball = entityToSpawn.getStringUUID();
						// Both fields are set before the single markSyncDirty call, so one sync
						// carries both changes.
						_vars.current_players_golfball_positated = 0.0;
						_vars.markSyncDirty();
					}
				}
			}
		}
	}
}
