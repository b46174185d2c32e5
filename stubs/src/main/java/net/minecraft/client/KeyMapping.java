// Stand-in for the host's API.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private boolean down;

	/**
	 * The key code and category are ignored here, unlike Minecraft.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isDown() {
		return down;
	}

	public void setDown(boolean value) {
		down = value;
	}
}
