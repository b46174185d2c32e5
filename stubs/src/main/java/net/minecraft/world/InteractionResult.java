// Stand-in for the host's API.
package net.minecraft.world;

/**
 * Only three of the game's results exist here, FAIL among those absent.
 */
public enum InteractionResult {
	SUCCESS,
	CONSUME,
	PASS;
}
