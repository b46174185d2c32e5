/*
 * Plain item with default properties.
 */
package net.mcreator.hasisgolf.item;

import net.minecraft.world.item.Item;

public class ElephantGunItem extends Item {
	public ElephantGunItem() {
		super(new Item.Properties());
	}
}
