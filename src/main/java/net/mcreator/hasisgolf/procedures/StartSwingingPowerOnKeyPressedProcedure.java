/*
 * Handles a press of the swing-charge key for one entity: it flags the entity as charging, records
 * where it stands, and marks the variables so the change reaches the client.
 */
package net.mcreator.hasisgolf.procedures;

import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.world.entity.Entity;

public class StartSwingingPowerOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		// A null entity returns at once and changes nothing.
		if (entity == null)
			return;
		{
			// Pressing the key starts charging and saves where the player stands as the swing
			// spot, which every swing and the air horn measure from.
			HasisGolfModVariables.PlayerVariables _vars = entity.getData(HasisGolfModVariables.PLAYER_VARIABLES);
			_vars.starts_swinging = true;
			_vars.saved_swinging_x = entity.getX();
			_vars.saved_swinging_y = entity.getY();
			_vars.saved_swinging_z = entity.getZ();
			_vars.markSyncDirty();
		}
	}
}
