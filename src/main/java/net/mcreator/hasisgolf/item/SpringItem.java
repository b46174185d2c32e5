/*
 * Armor items whose abstract base passes one fixed material to ArmorItem, while each nested
 * subclass supplies only its slot type and default properties. Adding a piece means adding another
 * subclass with its type.
 */
package net.mcreator.hasisgolf.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

/**
 * The spring armor pieces. Only the boots exist; they use the vanilla leather material.
 */
public abstract class SpringItem extends ArmorItem {
	public SpringItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	public static class Boots extends SpringItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
