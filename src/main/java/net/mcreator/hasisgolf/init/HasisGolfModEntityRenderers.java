/*
 * Ties each entity type to its client renderer when renderers are registered.
 */
package net.mcreator.hasisgolf.init;

import net.mcreator.hasisgolf.client.renderer.GolfTeeRenderer;
import net.mcreator.hasisgolf.client.renderer.PitchMarkRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class HasisGolfModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The method references create each renderer with the context, where each bakes its model
		// layer.
		event.registerEntityRenderer(HasisGolfModEntities.PITCH_MARK.get(), PitchMarkRenderer::new);
		event.registerEntityRenderer(HasisGolfModEntities.GOLF_TEE.get(), GolfTeeRenderer::new);
		// The ball flies as its item (GolfBallProjEntity is an ItemSupplier).
		event.registerEntityRenderer(HasisGolfModEntities.GOLF_BALL_PROJ.get(), ThrownItemRenderer::new);
	}
}
