/*
 * Returns true when golfing_power is strictly above 0 and the client BETA option is set; otherwise
 * it returns false, including for a null entity.
 */
package net.mcreator.hasisgolf.procedures;

import net.mcreator.hasisgolf.configuration.ConfigClientConfiguration;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.world.entity.Entity;

public class RenderPicture01Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power > 0 && ConfigClientConfiguration.BETA.get()) {
			return true;
		}
		return false;
	}
}
