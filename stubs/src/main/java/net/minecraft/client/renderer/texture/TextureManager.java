// Stand-in for the host's API.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();

	public TextureManager() {
		byPath.put(TextureAtlas.LOCATION_BLOCKS, new TextureAtlas(TextureAtlas.LOCATION_BLOCKS));
	}

	public AbstractTexture getTexture(ResourceLocation path) {
		// An unknown path gets an empty texture here instead of a loaded image.
		return byPath.computeIfAbsent(path, p -> new AbstractTexture() {
		});
	}
}
