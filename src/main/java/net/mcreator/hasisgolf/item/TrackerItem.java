/*
 * An item that drives a per-tick readout. inventoryTick fires for every inventory slot holding the
 * item, and only a selected stack passes the world, holder and stack on to
 * TrackerItemInHandTickProcedure.
 */
package net.mcreator.hasisgolf.item;

import net.mcreator.hasisgolf.procedures.TrackerItemInHandTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TrackerItem extends Item {
	public TrackerItem() {
		super(new Item.Properties());
	}

	/**
	 * Runs the distance readout every tick while the tracker is the selected hotbar item.
	 */
	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Stacks in other slots still get the default tick but skip the procedure.
		if (selected)
			TrackerItemInHandTickProcedure.execute(world, entity, itemstack);
	}
}
