// Stand-in for the host's API.
package com.mojang.blaze3d.vertex;

import java.util.*;

/**
 * Keeps translation offsets only, unlike PoseStack's full matrices.
 */
public class PoseStack {
	private final Deque<float[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.addLast(new float[3]);
	}

	public void pushPose() {
		poses.addLast(poses.getLast().clone());
	}

	public void popPose() {
		poses.removeLast();
	}

	public void translate(float x, float y, float z) {
		float[] p = poses.getLast();
		p[0] += x;
		p[1] += y;
		p[2] += z;
	}

	public float mapX(float x) {
		return poses.getLast()[0] + x;
	}

	public float mapY(float y) {
		return poses.getLast()[1] + y;
	}
}
