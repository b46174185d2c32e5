// Stand-in for the host's API.
package net.neoforged.api.distmarker;

public enum Dist {
	/**
	 * Only CLIENT exists here, while the game's enum also has DEDICATED_SERVER.
	 */
	CLIENT
}
