/*
 * A plain item whose right-click use runs GoGoArrowRightclickedProcedure with the world and the
 * player, on both client and server, and returns the default use result.
 */
package net.mcreator.hasisgolf.item;

import net.mcreator.hasisgolf.procedures.GoGoArrowRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GoGoArrowItem extends Item {
	public GoGoArrowItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The default result is taken before the procedure runs and returned as is, so the
		// procedure adds side effects without changing the use outcome.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		GoGoArrowRightclickedProcedure.execute(world, entity);
		return ar;
	}
}
