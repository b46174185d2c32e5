// Stand-in for the host's API.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class ClientPacketListener {
	/**
	 * One empty entry is built per player on the current server here, not from received packets as
	 * in Minecraft.
	 */
	public Collection<PlayerInfo> getOnlinePlayers() {
		List<PlayerInfo> players = new ArrayList<>();
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server != null)
			for (ServerPlayer player : server.getPlayerList().getPlayers())
				players.add(new PlayerInfo());
		return players;
	}
}
