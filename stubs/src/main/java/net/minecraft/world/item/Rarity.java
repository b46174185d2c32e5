// Stand-in for the host's API.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

/**
 * Lacks the game's UNCOMMON and RARE.
 */
public enum Rarity {
	COMMON(ChatFormatting.WHITE),
	EPIC(ChatFormatting.LIGHT_PURPLE);

	private final ChatFormatting color;

	Rarity(ChatFormatting color) {
		this.color = color;
	}

	public ChatFormatting color() {
		return color;
	}
}
