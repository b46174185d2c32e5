/*
 * A club item with no behavior of its own beyond its durability of 100.
 */
package net.mcreator.hasisgolf.item;

import net.minecraft.world.item.Item;

public class WoodsGolfClubItem extends Item {
	public WoodsGolfClubItem() {
		// A durable item stacks to 1. Each shot costs 1 durability (see SwingOnKeyPressedProcedure).
		super(new Item.Properties().durability(100));
	}
}
