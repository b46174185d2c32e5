/*
 * Closes a hole for everyone: each player's current strokes are zeroed, the map-wide golf player
 * count is reset to 0, a completion message is broadcast when the level is a server level, and one
 * line per player is logged. Only when exactly one player is in the world are that player's
 * strokes first added to all_golf_strokes and logged as the running total.
 */
package net.mcreator.hasisgolf.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.mcreator.hasisgolf.HasisGolfMod;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ResetGlobalGolfProcedure {
	public static void execute(LevelAccessor world) {
		String texxt = "";
		// Loops over a copy of the player list, so the loop does not walk the live list; with no
		// players, nothing runs at all, not even the broadcast.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			if (world.players().size() == 1) {
				{
					HasisGolfModVariables.PlayerVariables _vars = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES);
					// For example, a total of 12 plus 4 strokes on this hole gives 16, logged as
					// "16"; with more players, texxt stays empty and the log line ends after the
					// colon.
					_vars.all_golf_strokes = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).all_golf_strokes + entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).player_strokes;
					_vars.markSyncDirty();
				}
				texxt = new DecimalFormat("##").format(entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES).all_golf_strokes);
			}
			{
				HasisGolfModVariables.PlayerVariables _vars = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES);
				_vars.player_strokes = 0;
				_vars.markSyncDirty();
			}
			{
				HasisGolfModVariables.MapVariables mapVariables = HasisGolfModVariables.MapVariables.get(world);
				mapVariables.global_player_count_golf = 0;
				mapVariables.markSyncDirty();
			}
			if (world instanceof ServerLevel server)
				server.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal("" + "All players completed the hole!").withStyle(ChatFormatting.ITALIC).withStyle(ChatFormatting.UNDERLINE), false);
			HasisGolfMod.LOGGER.info(entityiterator.getDisplayName().getString() + ": " + texxt);
		}
	}
}
