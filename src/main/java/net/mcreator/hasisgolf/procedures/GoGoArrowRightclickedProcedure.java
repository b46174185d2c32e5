/*
 * Steps the player's saved ball index up by one and places the ball at the coordinates stored
 * under that new index. Its guard mirrors the backward step: that one allows 1..max and this one
 * 0..max-1, so starting inside 0..max, presses in either direction keep the index in that range.
 * The ball UUID is resolved in the server level; a found entity is teleported, while a missing one
 * is replaced by a spawned item entity of the stored stack, whose UUID is then saved. The
 * resulting index is logged on every call with a non-null entity.
 */
package net.mcreator.hasisgolf.procedures;

import java.text.DecimalFormat;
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
 * Moves a player's ball forward one saved position. The coordinates come from the player's own
 * persistent data, where each landing stores them under the stepped index.
 */
public class GoGoArrowRightclickedProcedure {
	/**
	 * The entity argument owns both the PlayerVariables and the persistent coordinate keys;
	 * nothing is read from any other player.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Proceeds only when a ball UUID is stored and the index lies in 0..max-1. The upper bound
		// is strict, so the step can reach max but never pass it. Example: with max 5, index 4
		// steps to 5, and further presses then do nothing. Index 0 (the start) steps to 1.
		if ((((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball
				.equals("")
				|| !(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated < ((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_max)
				|| !(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated >= 0))) {
		} else {
			{
				HasisGolfModVariables.PlayerVariables _vars = (HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
				// Incrementing before the lookups makes every coordinate key use the new index:
				// from index 0 the ball goes to "players_golfball_x1", "players_golfball_y1" and
				// "players_golfball_z1".
				_vars.current_players_golfball_positated = ((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated + 1;
				_vars.markSyncDirty();
			}
			// Any exception while parsing the UUID is caught and returns null, as does a level
			// that is not a ServerLevel, so an unreadable ball UUID takes the spawn branch below.
			if (new Object() {
				public Entity entityFromStringUUID(String uuid, Level world) {
					if (world instanceof ServerLevel _serverEntityStringUUID) {
						try {
							return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.entityFromStringUUID(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world) != null) {
				Entity _ent = new Object() {
					public Entity entityFromStringUUID(String uuid, Level world) {
						if (world instanceof ServerLevel _serverEntityStringUUID) {
							try {
								return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						}
						return null;
					}
				}.entityFromStringUUID(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world);
				// Missing coordinate keys read as 0, so an index with nothing saved under it sends
				// the ball to 0, 0, 0.
				_ent.teleportTo(
						(entity.getPersistentData().getDouble("players_golfball_x" + new DecimalFormat("##").format(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated))),
						(entity.getPersistentData().getDouble("players_golfball_y" + new DecimalFormat("##").format(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated))),
						(entity.getPersistentData().getDouble("players_golfball_z" + new DecimalFormat("##").format(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated))));
				// When the resolved ball is a server player, the position is also pushed through
				// its connection, with its rotation left as it was.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(
							(entity.getPersistentData().getDouble("players_golfball_x" + new DecimalFormat("##").format(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated))),
							(entity.getPersistentData().getDouble("players_golfball_y" + new DecimalFormat("##").format(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated))),
							(entity.getPersistentData().getDouble("players_golfball_z" + new DecimalFormat("##").format(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated))),
							_ent.getYRot(), _ent.getXRot());
			} else if (new Object() {
				public Entity entityFromStringUUID(String uuid, Level world) {
					if (world instanceof ServerLevel _serverEntityStringUUID) {
						try {
							return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.entityFromStringUUID(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).players_ball, (Level) world) == null) {
				// The spawn path needs a ServerLevel; without one the lookup was null as well, so
				// the index advances and nothing is placed.
				if (world instanceof ServerLevel _level) {
					// The new item carries the stack stored in the player's variables and uses the
					// same three keyed coordinates as the teleport path.
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getPersistentData().getDouble("players_golfball_x" + new DecimalFormat("##").format(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated))),
							(entity.getPersistentData().getDouble("players_golfball_y" + new DecimalFormat("##").format(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated))),
							(entity.getPersistentData().getDouble("players_golfball_z" + new DecimalFormat("##").format(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated))),
							((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).itrem);
					entityToSpawn.setPickUpDelay(-1);
					// Unlimited lifetime stops the normal item age limit from removing the ball.
					entityToSpawn.setUnlimitedLifetime();
					// Adding it to the level is what lets the next press find it by the UUID
					// stored below.
					_level.addFreshEntity(entityToSpawn);
					// The new item becomes the player's ball, so the next step moves it instead
					// of spawning another one.
					HasisGolfModVariables.PlayerVariables _vars = (HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
					_vars.players_ball = entityToSpawn.getStringUUID();
					_vars.markSyncDirty();
				}
			}
		}
		// Reports the index on every call, including calls where the guard left it unchanged, e.g.
		// pressing at max logs max again.
		HasisGolfMod.LOGGER.info(new DecimalFormat("##").format(((HasisGolfModVariables.PlayerVariables) entity.getData(HasisGolfModVariables.PLAYER_VARIABLES)).current_players_golfball_positated));
	}
}
