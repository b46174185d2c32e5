/*
 * Scores golf balls that reach a hole entity, using the mode string stored under "hole_mode" in
 * that entity's persistent data. In both modes, nearby golf-ball item entities whose custom data
 * has a non-empty golf_name and golf_name_uuid are scored. Scoring raises the map-wide
 * global_player_count_golf, broadcasts "<name> scored! #<count>" to every player, and discards the
 * ball. Any other hole_mode value does nothing.
 */
package net.mcreator.hasisgolf.procedures;

import java.text.DecimalFormat;

import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PitchMarkOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().getString("hole_mode").equals("direct_contact")) {
			// AABB takes the smaller and larger of each pair of corners, so this is a 2-block cube
			// centred on the hole. getEntities leaves the hole itself out of the results.
			for (Entity entityiterator : world.getEntities(entity, new AABB(entity.getX() + 1, entity.getY() + 1, entity.getZ() + 1, entity.getX() - 1, entity.getY() - 1, entity.getZ() - 1))) {
				// If an entry were null, it would measure -1 and pass the distance test, but it
				// would then fail the ItemEntity tag check because it falls back to an empty
				// stack.
				if ((entityiterator != null ? entity.distanceTo(entityiterator) : -1) < 2
						&& (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:golf_ball")))
						&& !((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("golf_name")
								.equals("")
						&& !((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getString("golf_name_uuid").equals("")) {
					// The count is raised before the message is built. So with a stored count of
					// 4, the message ends in #5, and every hole shares that one number.
					HasisGolfModVariables.MapVariables.get(world).global_player_count_golf = HasisGolfModVariables.MapVariables.get(world).global_player_count_golf + 1;
					HasisGolfModVariables.MapVariables.get(world).markSyncDirty();
					// Square brackets are stripped from golf_name, so "[Steve]" becomes "Steve".
					// The message is only sent when the level is a ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList()
								.broadcastSystemMessage(Component.literal(
										((((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
												.getString("golf_name").replace("[", "").replace("]", ""))) + " scored!" + " #%".replace("%",
														new DecimalFormat("##").format(HasisGolfModVariables.MapVariables.get(world).global_player_count_golf)))
										.withColor(4423383).withStyle(ChatFormatting.BOLD).withStyle(ChatFormatting.ITALIC),
										false);
					// Discarding the scored ball means a later call cannot find and score it
					// again.
					if (!entityiterator.level().isClientSide())
						entityiterator.discard();
				}
			}
		} else if (entity.getPersistentData().getString("hole_mode").equals("build_hole")) {
			// This box has zero width in x and z and spans from two blocks to one block below the
			// hole. Only entities whose bounding boxes straddle that thin column are candidates.
			for (Entity entityiterator : world.getEntities(entity, new AABB(entity.getX(), entity.getY() - 2, entity.getZ(), entity.getX(), entity.getY() - 1, entity.getZ()))) {
				// Distance is measured from the point one block below the hole, not from the hole
				// itself.
				if (new Vec3((entity.getX()), (entity.getY() - 1), (entity.getZ())).distanceTo(new Vec3((entityiterator.getX()), (entityiterator.getY()), (entityiterator.getZ()))) < 2
						&& (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("c:golf_ball")))
						&& !((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("golf_name")
								.equals("")
						&& !((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getString("golf_name_uuid").equals("")) {
					HasisGolfModVariables.MapVariables.get(world).global_player_count_golf = HasisGolfModVariables.MapVariables.get(world).global_player_count_golf + 1;
					HasisGolfModVariables.MapVariables.get(world).markSyncDirty();
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList()
								.broadcastSystemMessage(Component.literal(
										((((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
												.getString("golf_name").replace("[", "").replace("]", ""))) + " scored!" + " #%".replace("%",
														new DecimalFormat("##").format(HasisGolfModVariables.MapVariables.get(world).global_player_count_golf)))
										.withColor(4423383).withStyle(ChatFormatting.BOLD).withStyle(ChatFormatting.ITALIC),
										false);
					if (!entityiterator.level().isClientSide())
						entityiterator.discard();
				}
			}
		}
	}
}
