/*
 * On the client, registers the layer definitions for the hole and golf tee models. The game calls
 * each createBodyLayer supplier later, and renderers bake models from the matching layer
 * locations.
 */
package net.mcreator.hasisgolf.init;

import net.mcreator.hasisgolf.client.model.Modelgolf_tee;
import net.mcreator.hasisgolf.client.model.Modelhole;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class HasisGolfModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelhole.LAYER_LOCATION, Modelhole::createBodyLayer);
		event.registerLayerDefinition(Modelgolf_tee.LAYER_LOCATION, Modelgolf_tee::createBodyLayer);
	}
}
