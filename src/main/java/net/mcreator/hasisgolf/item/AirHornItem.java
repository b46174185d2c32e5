/*
 * Item whose right-click runs AirHornRightclickedProcedure with the player's position.
 */
package net.mcreator.hasisgolf.item;

import net.mcreator.hasisgolf.procedures.AirHornRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AirHornItem extends Item {
	public AirHornItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The parent's result is kept and returned unchanged, so the procedure does not alter the
		// outcome of the click.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The held stack is passed on, so the procedure can use the horn up.
		AirHornRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}
}
