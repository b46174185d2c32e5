/*
 * Formats golfing_power as the translated power label, a colon, and the value out of 3, with up to
 * two decimals: 2.85 shows as "2.85", 1.5 as "1.5" and 3.0 as "3".
 */
package net.mcreator.hasisgolf.procedures;

import java.text.DecimalFormat;

import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnGolfingPowerNumberTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String texxt = "";
		// A negative value, which the Alt drain can leave for one tick, is shown as 0; a value of
		// exactly 0 matches neither branch, so the number is left blank.
		if (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power < 0) {
			texxt = new DecimalFormat("##.##").format(0);
		} else if (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power > 0) {
			texxt = new DecimalFormat("##.##").format(entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power);
		}
		return Component.translatable("gui.hasis_golf.golfing.label_power").getString() + ":" + " " + texxt + " " + "/" + " " + "3";
	}
}
