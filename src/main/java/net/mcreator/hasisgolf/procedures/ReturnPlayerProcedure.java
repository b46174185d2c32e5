/*
 * Hands back the given entity unchanged, so null stays null.
 */
package net.mcreator.hasisgolf.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnPlayerProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
