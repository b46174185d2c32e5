// Stand-in for the host's API.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block STONE = register("stone");
	public static final Block GRASS_BLOCK = register("grass_block");
	public static final Block SAND = register("sand");
	public static final Block GLASS = register("glass");
	public static final Block OAK_DOOR = register("oak_door");

	private static Block register(String name) {
		// All of these are plain Blocks with default properties, unlike Minecraft's AirBlock,
		// DoorBlock and similar.
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(BlockBehaviour.Properties.of()));
	}
}
