/*
 * Defers the club bundle menu type to the menu registry.
 */
package net.mcreator.hasisgolf.init;

import net.mcreator.hasisgolf.HasisGolfMod;
import net.mcreator.hasisgolf.world.inventory.ClubBundleGuiMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HasisGolfModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, HasisGolfMod.MODID);
	/**
	 * IMenuTypeExtension.create gives the client a factory that also reads the extra buffer
	 * ClubBundleItem writes when it opens the menu.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ClubBundleGuiMenu>> CLUB_BUNDLE_GUI = REGISTRY.register("club_bundle_gui", () -> IMenuTypeExtension.create(ClubBundleGuiMenu::new));
}
