/*
 * Single-stack item that opens the club bundle menu for the player who uses it.
 */
package net.mcreator.hasisgolf.item;

import net.mcreator.hasisgolf.world.inventory.ClubBundleGuiMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A bag for clubs. Its six slots live in the stack (see ClubBundleInventoryCapability); using it
 * opens the club bundle GUI on the bundle in that hand.
 */
public class ClubBundleItem extends Item {
	public ClubBundleItem() {
		// Only one bundle fits in a slot, so the hand always holds exactly one bundle.
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The menu is opened only on the server. On the client the parent's result is simply
		// returned.
		if (entity instanceof ServerPlayer serverPlayer) {
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					// A fixed literal title, not a translation key.
					return Component.literal("Club Bundle");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The hand is captured from use, so the server menu works on the bundle in
					// that hand.
					return new ClubBundleGuiMenu(id, inventory, hand);
				}
			}, buf -> {
				// The client builds its menu from this: the position, then which hand holds the bundle.
				buf.writeBlockPos(entity.blockPosition());
				// For example, a bundle held in the off hand writes 1.
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		return ar;
	}
}
