// Stand-in for the host's API.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
	}

	public static float getProperty(ItemStack stack, ResourceLocation name) {
		ClampedItemPropertyFunction property = PROPERTIES.getOrDefault(stack.getItem(), Map.of()).get(name);
		Minecraft minecraft = Minecraft.getInstance();
		// The value is computed here with seed 0, whereas Minecraft returns the function itself.
		return property == null ? 0.0F : property.call(stack, minecraft.level, minecraft.player, 0);
	}
}
