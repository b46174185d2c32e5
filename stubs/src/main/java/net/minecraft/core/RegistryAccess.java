// Stand-in for the host's API.
package net.minecraft.core;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import com.google.gson.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.enchantment.Enchantment;

public interface RegistryAccess extends HolderLookup.Provider {
	<E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> registryKey);

	interface Frozen extends RegistryAccess {
	}

	@SuppressWarnings("unchecked")
	static Frozen fromRegistryOfRegistries(Registry<? extends Registry<?>> registries) {
		return new Frozen() {
			@Override
			public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> registryKey) {
				return Optional.ofNullable((Registry<E>) ((Registry<Registry<?>>) registries).get(registryKey.location()));
			}

			@Override
			public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
				Optional<Registry<T>> reg = registry(registryKey);
				// Never empty: a registry that is not built in falls back to DataPackLookup,
				// whereas the real access yields an empty result for a registry it does not hold.
				return Optional.of(reg.isPresent() ? reg.get().asLookup() : (HolderLookup.RegistryLookup<T>) DataPackLookup.of(registryKey));
			}
		};
	}
}

/**
 * Reads entries straight from JSON on the class path instead of from loaded data packs, and builds
 * values only for damage_type and enchantment; the holders of other registries throw on value().
 */
final class DataPackLookup<T> implements HolderLookup.RegistryLookup<T> {
	private static final Map<ResourceLocation, DataPackLookup<?>> LOOKUPS = new ConcurrentHashMap<>();
	private final ResourceKey<? extends Registry<? extends T>> key;
	private final Map<ResourceKey<T>, Holder.Reference<T>> refs = new ConcurrentHashMap<>();

	private DataPackLookup(ResourceKey<? extends Registry<? extends T>> key) {
		this.key = key;
	}

	static DataPackLookup<?> of(ResourceKey<? extends Registry<?>> key) {
		return LOOKUPS.computeIfAbsent(key.location(), l -> new DataPackLookup<>(key));
	}

	@Override
	public ResourceKey<? extends Registry<? extends T>> key() {
		return key;
	}

	@Override
	public Optional<Holder.Reference<T>> get(ResourceKey<T> entryKey) {
		ResourceLocation reg = key.location();
		String dir = reg.getNamespace().equals(ResourceLocation.DEFAULT_NAMESPACE) ? reg.getPath() : reg.getNamespace() + "/" + reg.getPath();
		ResourceLocation id = entryKey.location();
		String file = "data/" + id.getNamespace() + "/" + dir + "/" + id.getPath() + ".json";
		Holder.Reference<T> ref = refs.get(entryKey);
		if (ref != null)
			return Optional.of(ref);
		ClassLoader loader = Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader() : DataPackLookup.class.getClassLoader();
		URL url = loader.getResource(file);
		if (url == null)
			return Optional.empty();
		JsonObject json;
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			json = JsonParser.parseReader(reader).getAsJsonObject();
		} catch (Exception e) {
			throw new IllegalStateException("Couldn't read " + file, e);
		}
		return Optional.of(refs.computeIfAbsent(entryKey, k -> new Holder.Reference<>(k, value(json))));
	}

	@SuppressWarnings("unchecked")
	private T value(JsonObject json) {
		if (key.location().getPath().equals("damage_type"))
			return (T) new DamageType(json.get("message_id").getAsString(), json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0.0F);
		if (key.location().getPath().equals("enchantment"))
			return (T) new Enchantment(Component.Serializer.fromJson(json.get("description"), null));
		return null;
	}
}
