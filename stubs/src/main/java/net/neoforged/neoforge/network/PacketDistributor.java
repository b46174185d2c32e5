// Stand-in for the host's API.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.client.Minecraft;
import net.minecraft.network.*;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class PacketDistributor {
	private PacketDistributor() {
	}

	/**
	 * Unlike NeoForge, nothing crosses a network: payloads are encoded, decoded and handled at
	 * once in this process, reaching only the local player's counterpart, and are dropped silently
	 * when there is none.
	 */
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		Player client = Minecraft.getInstance().player;
		if (server == null || client == null)
			return;
		ServerPlayer player = server.getPlayerList().getPlayer(client.getUUID());
		if (player == null)
			return;
		deliver(payload, PacketFlow.SERVERBOUND, player, player.connection.getConnection());
		for (CustomPacketPayload p : payloads)
			deliver(p, PacketFlow.SERVERBOUND, player, player.connection.getConnection());
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Player client = Minecraft.getInstance().player;
		if (client == null || !client.getUUID().equals(player.getUUID()))
			return;
		deliver(payload, PacketFlow.CLIENTBOUND, client, player.connection.getConnection());
		for (CustomPacketPayload p : payloads)
			deliver(p, PacketFlow.CLIENTBOUND, client, player.connection.getConnection());
	}

	public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server != null)
			for (ServerPlayer player : server.getPlayerList().getPlayers())
				sendToPlayer(player, payload, payloads);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void deliver(CustomPacketPayload payload, PacketFlow flow, Player receiver, Connection connection) {
		PayloadRegistrar.Registration registration = PayloadRegistrar.find(payload.type());
		if (registration == null)
			throw new IllegalStateException("Payload " + payload.type().id() + " is not registered");
		IPayloadHandler handler = flow == PacketFlow.SERVERBOUND ? registration.toServer() : registration.toClient();
		if (handler == null)
			throw new IllegalStateException("Payload " + payload.type().id() + " may not be sent " + flow);
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(receiver.registryAccess());
		registration.codec().encode(buf, payload);
		CustomPacketPayload decoded = (CustomPacketPayload) registration.codec().decode(buf);
		handler.handle(decoded, new Context(flow, receiver, connection));
	}

	private record Context(PacketFlow flow, Player player, Connection connection) implements IPayloadContext {
		@Override
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			// NeoForge queues the task on the main thread; this stub runs it immediately on the
			// caller's thread.
			try {
				task.run();
				return CompletableFuture.completedFuture(null);
			} catch (Throwable t) {
				return CompletableFuture.failedFuture(t);
			}
		}
	}
}
