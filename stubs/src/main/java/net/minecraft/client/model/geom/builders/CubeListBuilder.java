// Stand-in for the host's API.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
	private final List<ModelPart.Cube> cubes = new ArrayList<>();
	private int xTexOffs;
	private int yTexOffs;

	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	public CubeListBuilder texOffs(int xTexOffs, int yTexOffs) {
		this.xTexOffs = xTexOffs;
		this.yTexOffs = yTexOffs;
		return this;
	}

	public CubeListBuilder addBox(float originX, float originY, float originZ, float dimensionX, float dimensionY, float dimensionZ, CubeDeformation cubeDeformation) {
		cubes.add(new ModelPart.Cube(originX - cubeDeformation.growX, originY - cubeDeformation.growY, originZ - cubeDeformation.growZ,
				dimensionX + 2 * cubeDeformation.growX, dimensionY + 2 * cubeDeformation.growY, dimensionZ + 2 * cubeDeformation.growZ, xTexOffs, yTexOffs));
		return this;
	}

	List<ModelPart.Cube> getCubes() {
		return cubes;
	}
}
