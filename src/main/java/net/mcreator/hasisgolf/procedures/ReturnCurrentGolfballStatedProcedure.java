/*
 * Builds a status line: the translated label underlined, then a colon and, in gray,
 * current_players_golfball_positated with no decimals, so 2.0 shows as 2; a null entity gives an
 * empty string.
 */
package net.mcreator.hasisgolf.procedures;

import java.text.DecimalFormat;

import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnCurrentGolfballStatedProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + "§n" + Component.translatable("gui.hasis_golf.golfing.label_current_ball_safe_state").getString() + "§r" + ":" + "§7 "
				+ new DecimalFormat("##").format(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).current_players_golfball_positated);
	}
}
