// Stand-in for the host's API.
package net.minecraft.client.renderer.texture;

public class SpriteContents {
	private final int width;
	private final int height;

	SpriteContents(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int width() {
		return width;
	}

	public int height() {
		return height;
	}
}
