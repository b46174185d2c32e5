/*
 * A container menu for moving items between a held club bundle and the player's inventory. The
 * client builds it from a network buffer that names the hand; both sides then look up the item
 * handler exposed by the stack in that hand and lay the bundle slots over it, followed by the
 * player's slots. quickMoveStack relies on this slot order to decide which way a shift-click goes.
 */
package net.mcreator.hasisgolf.world.inventory;

import net.mcreator.hasisgolf.init.HasisGolfModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The club bundle's menu: slots 0-5 are the held bundle's slots, 6-32 the player's inventory and
 * 33-41 the hotbar.
 */
public class ClubBundleGuiMenu extends AbstractContainerMenu {
	/**
	 * The count of bundle slots, which is also the first menu index of the player's slots, so
	 * quickMoveStack uses it as the split point.
	 */
	private static final int BUNDLE_SLOTS = 6;
	public final Player entity;

	/**
	 * Client side: the extra data holds a block position (unused) and the hand byte (0 main, 1 off).
	 */
	public ClubBundleGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(id, inv, readHand(extraData));
	}

	public ClubBundleGuiMenu(int id, Inventory inv, InteractionHand hand) {
		super(HasisGolfModMenus.CLUB_BUNDLE_GUI.get(), id);
		this.entity = inv.player;
		IItemHandler internal = inv.player.getItemInHand(hand).getCapability(Capabilities.ItemHandler.ITEM, null);
		// A stack with no item handler gets a detached six-slot handler, so the slot loop below
		// still has six slots to bind.
		if (internal == null)
			internal = new ItemStackHandler(BUNDLE_SLOTS);
		for (int si = 0; si < BUNDLE_SLOTS; ++si)
			this.addSlot(new SlotItemHandler(internal, si, 35 + si * 18, 35));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	private static InteractionHand readHand(FriendlyByteBuf extraData) {
		// The position is read only to advance the buffer to the hand byte, so the writer must put
		// a block position first.
		extraData.readBlockPos();
		return extraData.readByte() == 0 ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	/**
	 * Shift-click: a bundle stack goes to the inventory (hotbar end first), an inventory stack into
	 * the bundle. The bundle's slots hand out copies, so the rest is written back with set().
	 */
	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		// original is returned to the caller as the moved stack. moving is the part that gets
		// shifted, and whatever is left in it is written back to the source slot.
		ItemStack original = slot.getItem().copy();
		ItemStack moving = original.copy();
		if (index < BUNDLE_SLOTS) {
			// A false result means nothing could be placed, so the source slot is left as it was.
			if (!this.moveItemStackTo(moving, BUNDLE_SLOTS, this.slots.size(), true))
				return ItemStack.EMPTY;
		} else {
			for (int i = 0; i < BUNDLE_SLOTS && !moving.isEmpty(); ++i)
				moving = this.slots.get(i).safeInsert(moving);
			// An unchanged count means no bundle slot took anything, for example when all six are
			// full, so nothing is written back.
			if (moving.getCount() == original.getCount())
				return ItemStack.EMPTY;
		}
		// With 10 items and room for 6, the source slot keeps 4; if all 10 move, the slot is
		// emptied.
		slot.set(moving.isEmpty() ? ItemStack.EMPTY : moving);
		return original;
	}
}
