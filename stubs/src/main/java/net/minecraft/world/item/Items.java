// Stand-in for the host's API.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;

public class Items {
	public static final Item AIR = registerBlock(Blocks.AIR);
	public static final Item OAK_DOOR = registerBlock(Blocks.OAK_DOOR);
	public static final Item WOODEN_AXE = registerItem("wooden_axe", new Item(new Item.Properties().durability(59)));
	public static final Item IRON_HOE = registerItem("iron_hoe", new Item(new Item.Properties().durability(250)));
	public static final Item WOODEN_SHOVEL = registerItem("wooden_shovel", new Item(new Item.Properties().durability(59)));
	/**
	 * A plain Item here, not the game's ArrowItem, so it makes no arrow entity.
	 */
	public static final Item ARROW = registerItem("arrow", new Item(new Item.Properties()));
	public static final Item MACE = registerItem("mace", new Item(new Item.Properties().rarity(Rarity.EPIC).durability(500)));

	private static Item registerBlock(Block block) {
		return Registry.register(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties()));
	}

	private static Item registerItem(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
	}
}
