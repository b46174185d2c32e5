/*
 * Reads the pointed_count_counter number from an item stack's custom data as a property value; a
 * stack with no custom data, or without that key, yields 0.
 */
package net.mcreator.hasisgolf.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class PointCounterPropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		return (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("pointed_count_counter");
	}
}
