/*
 * Adds a power line to the tooltip of each item in the hasis_golf:items/clubs tag. On the way, it
 * writes fixed power and innacuracy values into the stack's custom data. Known club items get
 * values chosen by exact item identity, and other items are matched by c:golfers/weapons and then
 * by vanilla tool or door tags. Because the values are rewritten on each tooltip event, a stack
 * that matches a branch shows that branch's preset rather than any earlier stored value. A stack
 * in the clubs tag that matches no branch keeps whatever power it already carries, or shows 0 when
 * none is stored.
 */
package net.mcreator.hasisgolf.procedures;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.hasisgolf.init.HasisGolfModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ClubsTextProcedure {

	/**
	 * Runs on the client each time a tooltip is built, passing the event's stack and its mutable
	 * tooltip list.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers without an event, which passes null for the event argument.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null tooltip returns before the stack's custom data is touched.
		if (tooltip == null)
			return;
		String texxt = "";
		// Only items in this tag are changed or get a line; all others are left alone.
		if (itemstack.is(ItemTags.create(ResourceLocation.parse("hasis_golf:items/clubs")))) {
			if (itemstack.getItem() == HasisGolfModItems.WOODS_GOLF_CLUB.get()) {
				String key = "power";
				double dpw = 4;
				// Each CustomData.update writes one key into the stack's CUSTOM_DATA component, so
				// every branch makes two calls, first power and then innacuracy, with the key
				// names spelled exactly as written.
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key, dpw));
				String key_1 = "innacuracy";
				double dpw_1 = 0.5;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key_1, dpw_1));
			} else if (itemstack.getItem() == HasisGolfModItems.IRON_CLUB.get()) {
				String key = "power";
				double dpw = 3;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key, dpw));
				String key_1 = "innacuracy";
				double dpw_1 = 0.0;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key_1, dpw_1));
			} else if (itemstack.getItem() == HasisGolfModItems.WEDGE_CLUB.get()) {
				String key = "power";
				double dpw = 0.5;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key, dpw));
				String key_1 = "innacuracy";
				double dpw_1 = 0.0;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key_1, dpw_1));
			} else if (itemstack.getItem() == HasisGolfModItems.PUTTER_CLUB.get()) {
				String key = "power";
				double dpw = 1;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key, dpw));
				String key_1 = "innacuracy";
				double dpw_1 = 0.0;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key_1, dpw_1));
			} else if (itemstack.getItem() == HasisGolfModItems.BASE_BAT.get()) {
				String key = "power";
				double dpw = 2;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key, dpw));
				String key_1 = "innacuracy";
				double dpw_1 = 3;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key_1, dpw_1));
			} else if (itemstack.getItem() == HasisGolfModItems.HOCKEY_BAT.get()) {
				String key = "power";
				double dpw = 1.6;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key, dpw));
				String key_1 = "innacuracy";
				double dpw_1 = 0.3;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key_1, dpw_1));
			} else if (itemstack.getItem() == Items.MACE) {
				String key = "power";
				double dpw = 0.4;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key, dpw));
				String key_1 = "innacuracy";
				double dpw_1 = 5;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key_1, dpw_1));
			} else if (itemstack.is(ItemTags.create(ResourceLocation.parse("c:golfers/weapons")))) {
				if (itemstack.is(ItemTags.create(ResourceLocation.parse("minecraft:axes")))) {
					String key = "power";
					double dpw = 1.5;
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key, dpw));
					String key_1 = "innacuracy";
					double dpw_1 = 0;
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key_1, dpw_1));
				} else if (itemstack.is(ItemTags.create(ResourceLocation.parse("minecraft:hoes")))) {
					String key = "power";
					double dpw = 1;
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key, dpw));
					String key_1 = "innacuracy";
					double dpw_1 = 0.5;
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key_1, dpw_1));
				} else if (itemstack.is(ItemTags.create(ResourceLocation.parse("minecraft:shovels")))) {
					String key = "power";
					double dpw = 1;
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key, dpw));
					String key_1 = "innacuracy";
					double dpw_1 = 0;
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key_1, dpw_1));
				} else if (itemstack.is(ItemTags.create(ResourceLocation.parse("minecraft:doors")))) {
					String key = "power";
					double dpw = 0.6;
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key, dpw));
					String key_1 = "innacuracy";
					double dpw_1 = 2;
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(key_1, dpw_1));
				}
			}
			// Both branches pick the same pattern ##.##, which shows at most two decimals and no
			// required integer digit: 4 shows as "4", 1.6 as "1.6" and 0.5 as ".5".
			if (((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("power")) >= 1) {
				texxt = "##.##";
			} else if (((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("power")) < 1) {
				texxt = "##.##";
			}
			// Reads power from a fresh copy of the custom data, so the read does not change the
			// stack; a missing power reads as 0.
			tooltip.add(Component.literal("§7Power range: " + new java.text.DecimalFormat(texxt).format(((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("power")))));
		}
	}
}
