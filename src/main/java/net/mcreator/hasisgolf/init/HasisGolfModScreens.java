/*
 * Binds the club bundle menu type to its screen on the client, when menu screens are registered.
 */
package net.mcreator.hasisgolf.init;

import net.mcreator.hasisgolf.client.gui.ClubBundleGuiScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HasisGolfModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Each time the server opens this menu, the client builds a ClubBundleGuiScreen from the
		// menu, the inventory and the title.
		event.register(HasisGolfModMenus.CLUB_BUNDLE_GUI.get(), ClubBundleGuiScreen::new);
	}
}
