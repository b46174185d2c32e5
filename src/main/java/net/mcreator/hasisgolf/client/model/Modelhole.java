/*
 * Entity model for the hole marker. createBodyLayer defines a single part named bb_main, the
 * constructor fetches that part from the baked root, and renderToBuffer draws it with no
 * animation. The renderer bakes the layer found under LAYER_LOCATION and hands the resulting root
 * to the constructor.
 */
package net.mcreator.hasisgolf.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The pitch mark: one flat 16x1x16 cube lying on the ground.
 */
public class Modelhole<T extends Entity> extends EntityModel<T> {
	// Baked by the renderer; HasisGolfModModels registers createBodyLayer under this location.
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("hasis_golf", "modelhole"), "main");
	/**
	 * The only part. Each render draws it as it is.
	 */
	private final ModelPart bb_main;

	public Modelhole(ModelPart root) {
		// This name must match the child added in createBodyLayer, or the lookup finds no part.
		this.bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The box spans -8 to 8 on x and z, which is one block, and is 1 unit high. The offset of
		// 24 moves it so its bottom rests at the entity's feet, because entity model space has y
		// pointing down with the ground at 24.
		partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, -1.0F, -8.0F, 16.0F, 1.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// Declares a 64x32 texture, which the box's UVs are read from.
		return LayerDefinition.create(meshdefinition, 64, 32);
	}

	/**
	 * Left empty, so the marker never poses or moves.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		// Draws the one part with the light and colour the renderer supplies.
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
