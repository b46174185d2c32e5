/*
 * Decides whether an entity holds a golf-related item. It returns true when a living entity's main
 * or off hand holds an item tagged hasis_golf:items/clubs or hasis_golf:items/ui_show. A null
 * entity returns false. A non-living entity is checked against empty stacks, which match neither
 * tag, so it also gets false.
 */
package net.mcreator.hasisgolf.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class GolfingDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The checks run in order (main-hand club, off-hand club, main-hand ui_show, off-hand
		// ui_show), and || stops at the first one that matches.
		return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs")))
				|| (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs")))
				|| (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/ui_show")))
				|| (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/ui_show")));
	}
}
