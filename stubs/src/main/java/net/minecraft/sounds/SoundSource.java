// Stand-in for the host's API.
package net.minecraft.sounds;

/**
 * Only two of the game's sound categories exist here.
 */
public enum SoundSource {
	NEUTRAL,
	PLAYERS
}
