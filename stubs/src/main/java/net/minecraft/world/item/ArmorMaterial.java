// Stand-in for the host's API.
package net.minecraft.world.item;

/**
 * Holds no stats, unlike the game's record.
 */
public record ArmorMaterial() {
}
