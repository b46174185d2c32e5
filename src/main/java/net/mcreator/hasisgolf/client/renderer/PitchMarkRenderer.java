/*
 * Renders PitchMarkEntity with the Modelhole model, baked from that model's registered layer, and
 * the pitch mark texture.
 */
package net.mcreator.hasisgolf.client.renderer;

import net.mcreator.hasisgolf.client.model.Modelhole;
import net.mcreator.hasisgolf.entity.PitchMarkEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PitchMarkRenderer extends MobRenderer<PitchMarkEntity, Modelhole<PitchMarkEntity>> {
	public PitchMarkRenderer(EntityRendererProvider.Context context) {
		// The shadow radius of 0 keeps the flat marker from casting a shadow.
		super(context, new Modelhole<PitchMarkEntity>(context.bakeLayer(Modelhole.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation getTextureLocation(PitchMarkEntity entity) {
		// Every marker uses the same texture, parsed anew on each call.
		return ResourceLocation.parse("hasis_golf:textures/entities/pitch_mark.png");
	}
}
