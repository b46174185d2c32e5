/*
 * Registers one creative tab under hasis_golf, with the club bundle as its icon, that lists the
 * registered items. Both the icon and the contents are suppliers, so they look up items only when
 * the game builds the tab, after item registration. An item left out of the accept calls below
 * still exists but is missing from this tab.
 */
package net.mcreator.hasisgolf.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HasisGolfModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "hasis_golf");

	/**
	 * The title is a translation key, so its display text comes from the language files. The icon
	 * lambda defers CLUB_BUNDLE.get() until the icon is first needed.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> HASIS_GOLF = REGISTRY.register("hasis_golf", () -> CreativeModeTab.builder().title(Component.translatable("item_group.hasis_golf.hasis_golf")).icon(() -> new ItemStack(HasisGolfModItems.CLUB_BUNDLE.get())).displayItems((parameters, tabData) -> {
		// Add an item stack to display in the tab
		tabData.accept(HasisGolfModItems.CLUB_BUNDLE.get());
		// Items appear in the tab in the order accepted here.
		tabData.accept(HasisGolfModItems.TRACKER.get());
		tabData.accept(HasisGolfModItems.GOLF_BALL.get());
		tabData.accept(HasisGolfModItems.SPRING_BOOTS.get());
		tabData.accept(HasisGolfModItems.LANDMINE.get());
		tabData.accept(HasisGolfModItems.AIR_HORN.get());
		tabData.accept(HasisGolfModItems.COFFEE.get());
		tabData.accept(HasisGolfModItems.PITCH_MARK_SPAWN_EGG.get());
		tabData.accept(HasisGolfModItems.GOLF_TEE_SPAWN_EGG.get());
		tabData.accept(HasisGolfModItems.POINT_COUNTER.get());
		tabData.accept(HasisGolfModItems.ELEPHANT_GUN.get());
		tabData.accept(HasisGolfModItems.GO_RESET_ARROW.get());
		tabData.accept(HasisGolfModItems.GO_BACK_ARROW.get());
		tabData.accept(HasisGolfModItems.GO_GO_ARROW.get());
		// The clubs come after the arrows and are listed as woods, iron, putter, wedge, which
		// differs from their registration order.
		tabData.accept(HasisGolfModItems.WOODS_GOLF_CLUB.get());
		tabData.accept(HasisGolfModItems.IRON_CLUB.get());
		tabData.accept(HasisGolfModItems.PUTTER_CLUB.get());
		tabData.accept(HasisGolfModItems.WEDGE_CLUB.get());
		tabData.accept(HasisGolfModItems.BASE_BAT.get());
		tabData.accept(HasisGolfModItems.HOCKEY_BAT.get());
	}).build());
}
