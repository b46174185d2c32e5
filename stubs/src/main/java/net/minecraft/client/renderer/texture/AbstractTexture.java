// Stand-in for the host's API.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
}
