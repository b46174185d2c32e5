// Stand-in for the host's API.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	/**
	 * The body is empty here; Minecraft's Connection closes the network channel and keeps the
	 * reason.
	 */
	public void disconnect(Component reason) {
	}
}
