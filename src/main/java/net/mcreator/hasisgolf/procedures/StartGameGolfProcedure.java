/*
 * Starts a golf game once: the first call sets the static running_golf_game flag, resets the
 * map-wide golf player count and broadcasts a start message when the level is a server level.
 * While a game is running, a later call by a player only shows "Already playing..." and only on
 * the server side.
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

public class StartGameGolfProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        // A null entity returns before the flag is read or set.
        if (entity == null)
            return;
        if (!HasisGolfModVariables.running_golf_game) {
            HasisGolfModVariables.running_golf_game = true;
            for (Entity entityiterator : new ArrayList<>(world.players())) {
                // Only a lone player has both stroke totals cleared, so in multiplayer the earlier
                // totals carry into the new game.
                if (world.players().size() == 1) {
                    {
                        HasisGolfModVariables.PlayerVariables _vars = entityiterator.getData(HasisGolfModVariables.PLAYER_VARIABLES);
                        _vars.all_golf_strokes = 0;
                        _vars.player_strokes = 0;
                        _vars.markSyncDirty();
                    }
                }
                {
                    // With no players online, nothing is reset but the flag is still set.
                    HasisGolfModVariables.MapVariables mapVariables = HasisGolfModVariables.MapVariables.get(world);
                    mapVariables.global_player_count_golf = 0;
                    mapVariables.markSyncDirty();
                }
            }
            // Sent once, after the loop, so each player sees it once.
            if (world instanceof ServerLevel server)
                server.getServer().getPlayerList()
                        .broadcastSystemMessage(Component.literal("" + "The game has been started!").withColor(3394560).withStyle(ChatFormatting.ITALIC), false);
        } else if (HasisGolfModVariables.running_golf_game && entity instanceof Player player && !player.level().isClientSide()) {
            // The true argument sends the text to the action bar rather than to chat, and the side
            // check means only the server sends it.
            player.displayClientMessage(Component.literal(("" + "§6" + ("Already playing..."))), true);
        }
    }
}
