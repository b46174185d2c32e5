// Stand-in for the host's API.
package org.lwjgl.glfw;

public class GLFW {
	public static final int GLFW_KEY_V = 86;
}
