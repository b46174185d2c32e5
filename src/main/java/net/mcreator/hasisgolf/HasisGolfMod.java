/*
 * Boots the hasis_golf mod and holds two pieces of shared static state: a table of network
 * payloads and a queue of delayed server work. The constructor ties every deferred register, the
 * client config file and the payload listener to the mod bus, and puts this instance on the game
 * bus so that tick runs. Payloads collected by addNetworkMessage are handed to the registrar once,
 * when RegisterPayloadHandlersEvent fires, and the map is closed after that. queueServerWork feeds
 * the queue, and tick counts each entry down at the end of every server tick.
 */
package net.mcreator.hasisgolf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.hasisgolf.configuration.ConfigClientConfiguration;
import net.mcreator.hasisgolf.init.HasisGolfModEntities;
import net.mcreator.hasisgolf.init.HasisGolfModItems;
import net.mcreator.hasisgolf.init.HasisGolfModMenus;
import net.mcreator.hasisgolf.init.HasisGolfModMobEffects;
import net.mcreator.hasisgolf.init.HasisGolfModSounds;
import net.mcreator.hasisgolf.init.HasisGolfModTabs;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.util.Tuple;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("hasis_golf")
public class HasisGolfMod {
	public static final Logger LOGGER = LogManager.getLogger(HasisGolfMod.class);
	public static final String MODID = "hasis_golf";

	/**
	 * NeoForge builds this instance and injects both arguments. Each REGISTRY must be registered
	 * here, before the mod bus fires its registry events, or its entries are never added.
	 */
	public HasisGolfMod(IEventBus modEventBus, ModContainer modContainer) {
		// The tick listener below runs the queued server work.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		HasisGolfModSounds.REGISTRY.register(modEventBus);
		HasisGolfModItems.REGISTRY.register(modEventBus);
		HasisGolfModEntities.REGISTRY.register(modEventBus);
		HasisGolfModTabs.REGISTRY.register(modEventBus);
		HasisGolfModVariables.ATTACHMENT_TYPES.register(modEventBus);
		HasisGolfModMobEffects.REGISTRY.register(modEventBus);
		HasisGolfModMenus.REGISTRY.register(modEventBus);
		modContainer.registerConfig(ModConfig.Type.CLIENT, ConfigClientConfiguration.SPEC, "hasis_golf_client.toml");
	}

	/**
	 * Set once the payload event has run. From then on, addNetworkMessage throws instead of
	 * letting a message go unregistered.
	 */
	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so adding the same type twice keeps only the last codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Pairs a payload's codec with its handler so one map entry can be registered later.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Messages must be added before the host fires RegisterPayloadHandlersEvent (during common
	 * setup is fine); each one is then registered for both directions.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// A message added after registration would reach neither side, so the call fails here.
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// The stored entries use wildcard types, which the registrar's generic signature cannot
		// accept. The raw casts let each pair be passed through as it is.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	/**
	 * A concurrent queue, so work can be queued from other threads while tick walks it. Each Tuple
	 * holds the action and its remaining tick count.
	 */
	private static final Collection<Tuple<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server after the given number of server ticks (at the end of that
	 * tick). A count below 1 never runs.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The count is stored as given and is only changed by tick. For example, 3 becomes 2, then
		// 1, then 0, and the action runs at the end of the third tick.
		workQueue.add(new Tuple<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Due actions are gathered first and run after the pass, so the queue is not altered while
		// the countdown walks it.
		List<Tuple<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setB(work.getB() - 1);
			if (work.getB() == 0)
				actions.add(work);
		});
		// An action that queues more work adds an entry that was not counted down this tick, so it
		// starts its full delay from the next tick.
		actions.forEach(e -> e.getA().run());
		workQueue.removeAll(actions);
	}
}
