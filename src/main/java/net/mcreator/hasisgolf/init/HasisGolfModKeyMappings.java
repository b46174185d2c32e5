/*
 * Registers the key that charges a swing. Its default is V, under the mod's key category. The
 * overridden setDown sends one StartSwingingPowerMessage to the server on each press edge and each
 * release edge.
 */
package net.mcreator.hasisgolf.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hasisgolf.network.StartSwingingPowerMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class HasisGolfModKeyMappings {
	// A press sends eventType 0 (start charging, save the swing spot), a release sends 1 with how
	// long the key was held.
	public static final KeyMapping START_SWINGING_POWER = new KeyMapping("key.hasis_golf.start_swinging_power", GLFW.GLFW_KEY_V, "key.categories.hasis_golf") {
		// Remembers the last state seen, so repeated calls with the same state, such as key
		// auto-repeat, send nothing.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Only a change from up to down counts as a press.
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new StartSwingingPowerMessage(0, 0));
				START_SWINGING_POWER_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// For example, a key held for 1500 ms sends (1, 1500). The cast to int truncates
				// the long difference.
				int dt = (int) (System.currentTimeMillis() - START_SWINGING_POWER_LASTPRESS);
				PacketDistributor.sendToServer(new StartSwingingPowerMessage(1, dt));
			}
			isDownOld = isDown;
		}
	};
	// Shared by press and release. It is set on the press and read on the next release.
	private static long START_SWINGING_POWER_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(START_SWINGING_POWER);
	}
}
