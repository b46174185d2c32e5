// Stand-in for the host's API.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.Holder;

public class ItemEnchantments {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(new LinkedHashMap<>());
	final Map<Holder<Enchantment>, Integer> enchantments;

	ItemEnchantments(Map<Holder<Enchantment>, Integer> enchantments) {
		this.enchantments = enchantments;
	}

	/**
	 * Two holders count as one enchantment here when they are equal or share a registry key, while
	 * the game's map matches the holder itself.
	 */
	static boolean same(Holder<Enchantment> a, Holder<Enchantment> b) {
		return a.equals(b) || a.unwrapKey().isPresent() && a.unwrapKey().equals(b.unwrapKey());
	}

	public int getLevel(Holder<Enchantment> enchantment) {
		for (Map.Entry<Holder<Enchantment>, Integer> e : enchantments.entrySet())
			if (same(e.getKey(), enchantment))
				return e.getValue();
		return 0;
	}

	public Set<Map.Entry<Holder<Enchantment>, Integer>> entrySet() {
		return Collections.unmodifiableMap(enchantments).entrySet();
	}

	public int size() {
		return enchantments.size();
	}

	public boolean isEmpty() {
		return enchantments.isEmpty();
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ItemEnchantments o) || o.size() != size())
			return false;
		for (Map.Entry<Holder<Enchantment>, Integer> e : enchantments.entrySet())
			if (o.getLevel(e.getKey()) != e.getValue())
				return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Only the entry count is hashed here, while the game hashes the entries too.
		return size();
	}

	public static class Mutable {
		private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

		public Mutable(ItemEnchantments enchantments) {
			this.enchantments.putAll(enchantments.enchantments);
		}

		public int getLevel(Holder<Enchantment> enchantment) {
			return new ItemEnchantments(enchantments).getLevel(enchantment);
		}

		public void set(Holder<Enchantment> enchantment, int level) {
			enchantments.keySet().removeIf(h -> same(h, enchantment));
			if (level > 0)
				enchantments.put(enchantment, Math.min(level, 255));
		}

		public void upgrade(Holder<Enchantment> enchantment, int level) {
			if (level > 0)
				set(enchantment, Math.max(getLevel(enchantment), level));
		}

		public ItemEnchantments toImmutable() {
			return enchantments.isEmpty() ? EMPTY : new ItemEnchantments(new LinkedHashMap<>(enchantments));
		}
	}
}
