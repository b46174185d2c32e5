/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.hasisgolf.item;

import net.minecraft.world.item.Item;

public class PointCounterItem extends Item {
	public PointCounterItem() {
		super(new Item.Properties());
	}
}
