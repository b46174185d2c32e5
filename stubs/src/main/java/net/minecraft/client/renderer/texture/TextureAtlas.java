// Stand-in for the host's API.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TextureAtlas extends AbstractTexture {
	public static final ResourceLocation LOCATION_BLOCKS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
	private static final int SIZE = 2048;
	private static final int CELL = 16;
	private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

	public TextureAtlas(ResourceLocation location) {
	}

	public TextureAtlasSprite getSprite(ResourceLocation name) {
		ResourceLocation key = name == null ? ResourceLocation.withDefaultNamespace("missingno") : name;
		// An unknown name gets a new 16-pixel cell here, where Minecraft returns the missing
		// sprite.
		return sprites.computeIfAbsent(key, k -> {
			int index = sprites.size();
			int perRow = SIZE / CELL;
			return new TextureAtlasSprite(new SpriteContents(CELL, CELL), SIZE, SIZE, index % perRow * CELL, index / perRow * CELL);
		});
	}
}
