/*
 * Tells whether a held club bundle is empty in its first six slots. The bundle in the main hand is
 * used first, then the one in the off hand; each slot from 0 to 5 is read through the stack's item
 * handler, and the method returns true only if every one of those slots has a count of 0.
 */
package net.mcreator.hasisgolf.procedures;

import net.mcreator.hasisgolf.init.HasisGolfModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

public class ReturnShowClubsTextProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        ItemStack bundle_item = ItemStack.EMPTY;
        // If neither hand holds a bundle, bundle_item stays the empty stack, and the slot checks
        // run against it.
        if ((entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.getMainHandItem() : ItemStack.EMPTY).getItem() == HasisGolfModItems.CLUB_BUNDLE.get()) {
            bundle_item = (entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.getMainHandItem() : ItemStack.EMPTY).copy();
        } else if ((entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.getOffhandItem() : ItemStack.EMPTY).getItem() == HasisGolfModItems.CLUB_BUNDLE.get()) {
            bundle_item = (entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.getOffhandItem() : ItemStack.EMPTY).copy();
        }
        if (getItemStackFromItemStackSlot(0, bundle_item).getCount() == 0 && getItemStackFromItemStackSlot(1, bundle_item).getCount() == 0 && getItemStackFromItemStackSlot(2, bundle_item).getCount() == 0
                && getItemStackFromItemStackSlot(3, bundle_item).getCount() == 0 && getItemStackFromItemStackSlot(4, bundle_item).getCount() == 0 && getItemStackFromItemStackSlot(5, bundle_item).getCount() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns a copy of the stack in the given slot, or the empty stack (count 0) when the item
     * has no item handler; the null argument is the capability context.
     */
    private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
        IItemHandler itemHandler = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
        if (itemHandler != null) {
            return itemHandler.getStackInSlot(slotID).copy();
        }
        return ItemStack.EMPTY;
    }
}
