/*
 * Clears starts_swinging and leaves golfing_power as it is, so PlayerTickProcedure stops adding to
 * it and the charge holds until Alt or letting go of the club clears it.
 */
package net.mcreator.hasisgolf.procedures;

import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.world.entity.Entity;

public class StartSwingingPowerOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
			_vars.starts_swinging = false;
			_vars.markSyncDirty();
		}
	}
}
