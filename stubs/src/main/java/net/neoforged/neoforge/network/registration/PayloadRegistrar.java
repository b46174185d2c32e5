// Stand-in for the host's API.
package net.neoforged.neoforge.network.registration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.annotation.Nullable;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	private static final Map<ResourceLocation, Registration<?>> REGISTERED = new ConcurrentHashMap<>();

	/**
	 * The version is ignored here; NeoForge uses it when negotiating channels with the other side.
	 */
	public PayloadRegistrar(String version) {
	}

	/**
	 * Only bidirectional play registration exists; NeoForge also offers one-way and
	 * configuration-phase variants.
	 */
	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		return add(type, reader, handler, handler);
	}

	private <T extends CustomPacketPayload> PayloadRegistrar add(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, @Nullable IPayloadHandler<T> toServer,
			@Nullable IPayloadHandler<T> toClient) {
		if (REGISTERED.putIfAbsent(type.id(), new Registration<>(codec, toServer, toClient)) != null)
			throw new IllegalStateException("Payload " + type.id() + " is already registered");
		return this;
	}

	@Nullable
	public static Registration<?> find(CustomPacketPayload.Type<?> type) {
		return REGISTERED.get(type.id());
	}

	public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, @Nullable IPayloadHandler<T> toServer,
			@Nullable IPayloadHandler<T> toClient) {
	}
}
