// Stand-in for the host's API.
package net.minecraft.world.effect;

/**
 * Only NEUTRAL exists here; the game also has BENEFICIAL and HARMFUL.
 */
public enum MobEffectCategory {
	NEUTRAL
}
