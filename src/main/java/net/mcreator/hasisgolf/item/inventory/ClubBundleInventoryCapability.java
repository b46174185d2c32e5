/*
 * An item-handler view over a club bundle stack. ComponentItemHandler reads and writes the slots
 * through the stack's CONTAINER data component, and isItemValid keeps bundles from being nested.
 */
package net.mcreator.hasisgolf.item.inventory;

import net.mcreator.hasisgolf.init.HasisGolfModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * The club bundle's six slots, kept in the bundle stack's container component so they stay with
 * the stack (copies, saving, dropping).
 */
public class ClubBundleInventoryCapability extends ComponentItemHandler {
	public ClubBundleInventoryCapability(ItemStack parent) {
		// Six slots; ClubBundleGuiMenu lays out six bundle slots too, so the two counts go
		// together.
		super(parent, DataComponents.CONTAINER, 6);
	}

	/**
	 * Any item fits except another club bundle.
	 */
	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// The check compares by item identity, so any club bundle stack is refused whatever it
		// holds.
		return stack.getItem() != HasisGolfModItems.CLUB_BUNDLE.get();
	}
}
