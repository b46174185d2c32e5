/*
 * Returns true when golfing_power is strictly above 0.5 and the client BETA option is set, so a
 * power of exactly 0.5 still gives false; a null entity gives false.
 */
package net.mcreator.hasisgolf.procedures;

import net.mcreator.hasisgolf.configuration.ConfigClientConfiguration;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.world.entity.Entity;

public class RenderPicture02Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(HasisGolfModVariables.PLAYER_VARIABLES).golfing_power > 0.5 && ConfigClientConfiguration.BETA.get()) {
			return true;
		}
		return false;
	}
}
