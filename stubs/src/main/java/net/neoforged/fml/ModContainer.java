// Stand-in for the host's API.
package net.neoforged.fml;

import net.neoforged.fml.config.*;

public class ModContainer {
	private final String modId;

	public ModContainer(String modId) {
		this.modId = modId;
	}

	public String getModId() {
		return modId;
	}

	/**
	 * This is empty here, so no config file is made or loaded as it would be in the game.
	 */
	public void registerConfig(ModConfig.Type type, IConfigSpec spec, String fileName) {
	}
}
