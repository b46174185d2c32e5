// Stand-in for the host's API.
package net.minecraft.client.model.geom;

public class PartPose {
	/**
	 * The offsets are ignored here, whereas Minecraft keeps them in the pose.
	 */
	public static PartPose offset(float x, float y, float z) {
		return new PartPose();
	}
}
