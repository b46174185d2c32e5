/*
 * Builds the stroke text: the current player_strokes in gray with no decimals, then, in brackets,
 * the all_golf_strokes total followed by the translated strokes word, which is filled in only when
 * exactly one player is online.
 */
package net.mcreator.hasisgolf.procedures;

import java.text.DecimalFormat;

import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class ReturnPlayerStrokesProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		String texxt = "";
		double count_plyr = 0;
		// The count comes from the client's online player list on the client side and from the
		// running server otherwise, so the same text can be built on either side.
		count_plyr = world.isClientSide() ? Minecraft.getInstance().getConnection().getOnlinePlayers().size() : ServerLifecycleHooks.getCurrentServer().getPlayerCount();
		if (count_plyr == 1) {
			texxt = new DecimalFormat("## " + Component.translatable("translate.text.hasis_golf.strokes").getString()).format(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).all_golf_strokes);
		}
		// With two or more players online, the brackets stay empty, giving for example "3 ()".
		return new DecimalFormat("§7##§r").format(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).player_strokes) + " " + "(" + texxt + ")";
	}
}
