/*
 * Ends a running golf game. It broadcasts a notice from the server, resets the stroke counters and
 * all_strokes score of each player in the given world to zero, zeroes the map-wide player count,
 * and then clears the global running flag. If no game is running, a server-side player who
 * triggered it gets a red chat notice instead.
 */
package net.mcreator.hasisgolf.procedures;

import java.util.ArrayList;

import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ScoreHolder;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class EndGameGolfProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity exits before any reset, even when a game is running.
		if (entity == null)
			return;
		if (HasisGolfModVariables.running_golf_game) {
			// The broadcast is sent once, before the loop, so each player sees it once.
			if (world instanceof ServerLevel _level) {
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("The game has been ended").withColor(13369344).withStyle(ChatFormatting.ITALIC),

						false);
			}
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// The count is zeroed inside the loop, once per player, so with no players in the
				// world it is left unchanged.
				HasisGolfModVariables.MapVariables.get(world).global_player_count_golf = 0;
				HasisGolfModVariables.MapVariables.get(world).markSyncDirty();
				{
					HasisGolfModVariables.PlayerVariables _vars = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES);
					_vars.player_strokes = 0;
					_vars.all_golf_strokes = 0;
					_vars.markSyncDirty();
				}
				{
					Entity _ent = entityiterator;
					Scoreboard _sc = _ent.level().getScoreboard();
					Objective _so = _sc.getObjective("all_strokes");
					// Creates the all_strokes dummy objective on first use so the score below can
					// be set.
					if (_so == null)
						_so = _sc.addObjective("all_strokes", ObjectiveCriteria.DUMMY, Component.literal("all_strokes"), ObjectiveCriteria.RenderType.INTEGER, true, null);
					// The score is keyed by the player's scoreboard name.
					_sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), _so).set(0);
				}
			}
			// The flag is cleared after the loop, even when the world is not a ServerLevel and no
			// broadcast was sent.
			HasisGolfModVariables.running_golf_game = false;
		} else if (!HasisGolfModVariables.running_golf_game && entity instanceof Player _player && !_player.level().isClientSide()) {
			_player.displayClientMessage(Component.literal("§4Can't end a not running game..."), false);
		}
	}
}
