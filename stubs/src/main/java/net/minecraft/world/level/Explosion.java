// Stand-in for the host's API.
package net.minecraft.world.level;

public record Explosion() {
}
