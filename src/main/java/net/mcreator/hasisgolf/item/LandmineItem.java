/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.hasisgolf.item;

import net.minecraft.world.item.Item;

public class LandmineItem extends Item {
	public LandmineItem() {
		super(new Item.Properties());
	}
}
