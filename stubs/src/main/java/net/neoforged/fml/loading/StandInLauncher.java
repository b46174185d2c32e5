// Stand-in for the host: the launcher.
package net.neoforged.fml.loading;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.jar.JarFile;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class StandInLauncher {
	private static StandInLauncher instance;
	private final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
	private final MinecraftServer server;

	private StandInLauncher() throws Exception {
		// Mods are found here only as @Mod classes under net/mcreator, not from mod metadata files
		// as FML loads them.
		List<Class<?>> classes = scanClasses("net/mcreator");
		List<Class<?>> modClasses = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).toList();
		ModList.get().setLoaded(modClasses.stream().map(c -> c.getAnnotation(Mod.class).value()).toList());
		for (Class<?> modClass : modClasses) {
			ModContainer container = ModList.get().getModContainerById(modClass.getAnnotation(Mod.class).value()).orElseThrow();
			Constructor<?> constructor = modClass.getDeclaredConstructors()[0];
			constructor.setAccessible(true);
			try {
				constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : t == ModContainer.class ? container : t == Dist.class ? Dist.CLIENT : null).toArray());
			} catch (InvocationTargetException e) {
				throw new IllegalStateException("Failed to construct mod " + container.getModId(), e.getCause());
			}
		}
		for (Class<?> subscriber : classes)
			if (subscriber.isAnnotationPresent(EventBusSubscriber.class))
				registerSubscriber(subscriber);

		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			modBus.post(new RegisterEvent(registry.key(), registry));
		for (Event event : List.of(new EntityAttributeCreationEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent(), new RegisterClientExtensionsEvent(),
				new EntityRenderersEvent.RegisterLayerDefinitions(), new EntityRenderersEvent.RegisterRenderers(), new RegisterKeyMappingsEvent(), new RegisterMenuScreensEvent(),
				new RegisterGuiLayersEvent(), new RegisterCapabilitiesEvent(), new RegisterPayloadHandlersEvent()))
			modBus.post(event);

		server = new MinecraftServer();
		ServerLifecycleHooks.handleServerAboutToStart(server);
		ServerLevel level = server.overworld();
		// The world is only this 33 by 33 stone floor at y 63, with no generated terrain as a real
		// world has.
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
		level.setDefaultSpawnPos(new BlockPos(0, 64, 0), 0.0F);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
		ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes(StandardCharsets.UTF_8)), "Dev"));
		player.moveTo(0.5, 64.0, 0.5, 0.0F, 0.0F);
		player.setOnGround(true);
		server.getPlayerList().placeNewPlayer(player);
		Minecraft.getInstance().joinIntegrated(player);
	}

	public static synchronized StandInLauncher boot() {
		if (instance == null) {
			try {
				instance = new StandInLauncher();
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new IllegalStateException("Boot failed", e);
			}
		}
		return instance;
	}

	public static MinecraftServer server() {
		return boot().server;
	}

	public static ServerLevel level() {
		return server().overworld();
	}

	public static ServerPlayer player() {
		return server().getPlayerList().getPlayers().get(0);
	}

	/**
	 * A tick here is one server tick followed by the client tick events, with no frame rendered as
	 * the game client would render one.
	 */
	public static void tick() {
		server().tickServer(() -> true);
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}

	public static void tick(int n) {
		for (int i = 0; i < n; i++)
			tick();
	}

	public static void runCommand(String line) {
		server().getCommands().performPrefixedCommand(player().createCommandSourceStack(), line);
		tick();
	}

	public static void main(String[] args) throws Exception {
		boot();
		System.out.println("Ready. Each line runs as a command of the player Dev (e.g. /golf start); end of input quits.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank()) {
				System.out.println("> " + line.trim());
				runCommand(line.trim());
			}
	}

	@SuppressWarnings("unchecked")
	private void registerSubscriber(Class<?> subscriber) {
		EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
		if (!Arrays.asList(annotation.value()).contains(Dist.CLIENT) || !annotation.modid().isEmpty() && !ModList.get().isLoaded(annotation.modid()))
			return;
		for (Method method : subscriber.getDeclaredMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				continue;
			Class<Event> eventType = (Class<Event>) method.getParameterTypes()[0];
			method.setAccessible(true);
			(IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS).addListener(subscribe.priority(), subscribe.receiveCanceled(), eventType, event -> {
				try {
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException r)
						throw r;
					if (e.getCause() instanceof Error error)
						throw error;
					throw new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	private static List<Class<?>> scanClasses(String packagePath) throws Exception {
		TreeSet<String> names = new TreeSet<>();
		for (URL root : Collections.list(StandInLauncher.class.getClassLoader().getResources(packagePath))) {
			if (root.getProtocol().equals("jar")) {
				JarURLConnection connection = (JarURLConnection) root.openConnection();
				connection.setUseCaches(false);
				try (JarFile jar = connection.getJarFile()) {
					jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(packagePath + "/") && n.endsWith(".class")).forEach(names::add);
				}
			} else {
				collect(new File(root.toURI()), packagePath, names);
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names)
			classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, StandInLauncher.class.getClassLoader()));
		return classes;
	}

	private static void collect(File dir, String path, TreeSet<String> names) {
		for (File file : dir.listFiles())
			if (file.isDirectory())
				collect(file, path + "/" + file.getName(), names);
			else if (file.getName().endsWith(".class"))
				names.add(path + "/" + file.getName());
	}
}
