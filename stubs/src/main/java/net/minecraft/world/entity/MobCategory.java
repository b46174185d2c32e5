// Stand-in for the host's API.
package net.minecraft.world.entity;

/**
 * Only MISC here; Minecraft defines several categories.
 */
public enum MobCategory {
	MISC
}
