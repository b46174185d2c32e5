/*
 * Renders GolfTeeEntity with the Modelgolf_tee model, baked from that model's registered layer,
 * and the tee texture.
 */
package net.mcreator.hasisgolf.client.renderer;

import net.mcreator.hasisgolf.client.model.Modelgolf_tee;
import net.mcreator.hasisgolf.entity.GolfTeeEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GolfTeeRenderer extends MobRenderer<GolfTeeEntity, Modelgolf_tee<GolfTeeEntity>> {
	public GolfTeeRenderer(EntityRendererProvider.Context context) {
		// The shadow radius of 0 means the tee casts no shadow.
		super(context, new Modelgolf_tee<GolfTeeEntity>(context.bakeLayer(Modelgolf_tee.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation getTextureLocation(GolfTeeEntity entity) {
		// Every tee uses the same texture, parsed anew on each call.
		return ResourceLocation.parse("hasis_golf:textures/entities/golf_tee.png");
	}
}
