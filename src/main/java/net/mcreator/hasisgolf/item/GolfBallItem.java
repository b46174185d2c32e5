/*
 * An item that acts when swung rather than when used. On every arm swing it passes the swinger's
 * level, position, entity and held stack to GolfBallEntitySwingsItemProcedure.
 */
package net.mcreator.hasisgolf.item;

import net.mcreator.hasisgolf.procedures.GolfBallEntitySwingsItemProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class GolfBallItem extends Item {
	public GolfBallItem() {
		super(new Item.Properties());
	}

	/**
	 * Swinging the ball places it: the procedure uses one up and summons the ball entity.
	 */
	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity, InteractionHand hand) {
		// The default swing result is taken first and returned unchanged, so the procedure cannot
		// change how the swing itself proceeds.
		boolean retval = super.onEntitySwing(itemstack, entity, hand);
		GolfBallEntitySwingsItemProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
		return retval;
	}
}
