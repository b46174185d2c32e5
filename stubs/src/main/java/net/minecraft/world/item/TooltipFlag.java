// Stand-in for the host's API.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag.Default NORMAL = new TooltipFlag.Default();

	/**
	 * Default has no advanced or creative flags here, unlike the game's record, which carries
	 * both.
	 */
	record Default() implements TooltipFlag {
	}
}
