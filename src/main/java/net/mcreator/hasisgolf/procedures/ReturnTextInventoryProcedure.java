/*
 * Returns the vanilla inventory container title, translated into the current language.
 */
package net.mcreator.hasisgolf.procedures;

import net.minecraft.network.chat.Component;

public class ReturnTextInventoryProcedure {
	public static String execute() {
		return Component.translatable("container.inventory").getString();
	}
}
