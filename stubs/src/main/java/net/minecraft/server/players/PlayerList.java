// Stand-in for the host's API.
package net.minecraft.server.players;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public int getPlayerCount() {
		return players.size();
	}

	@Nullable
	public ServerPlayer getPlayer(UUID uuid) {
		for (ServerPlayer player : players)
			if (player.getUUID().equals(uuid))
				return player;
		return null;
	}

	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		player.serverLevel().addNewPlayer(player);
	}

	public void broadcastSystemMessage(Component message, boolean overlay) {
		for (ServerPlayer player : List.copyOf(players))
			player.sendSystemMessage(message, overlay);
	}

	/**
	 * Here keepAllPlayerData keeps the old position and otherwise the shared spawn is used; the
	 * game seeks the player's own respawn point in both cases.
	 */
	public ServerPlayer respawn(ServerPlayer player, boolean keepAllPlayerData, Entity.RemovalReason reason) {
		ServerLevel level = player.serverLevel();
		players.remove(player);
		level.removePlayerImmediately(player, reason);
		ServerPlayer fresh = new ServerPlayer(server, level, player.getGameProfile());
		fresh.connection = player.connection;
		fresh.connection.player = fresh;
		fresh.restoreFrom(player, keepAllPlayerData);
		if (keepAllPlayerData) {
			fresh.moveTo(player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
		} else {
			BlockPos spawn = level.getSharedSpawnPos();
			fresh.moveTo(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5, 0.0F, 0.0F);
		}
		placeNewPlayer(fresh);
		return fresh;
	}
}
