// Stand-in for the host's API.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
	/**
	 * Nothing here can start a cooldown, unlike the game.
	 */
	private final Map<Item, Integer> cooldowns = new HashMap<>();
	private int tickCount;

	public boolean isOnCooldown(Item item) {
		Integer end = cooldowns.get(item);
		return end != null && end > tickCount;
	}

	public void tick() {
		tickCount++;
		cooldowns.values().removeIf(end -> end <= tickCount);
	}
}
