// Stand-in for the host's API.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.resources.*;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	@Nullable
	private final ResourceLocation defaultKey;

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this(key, null);
	}

	public MappedRegistry(ResourceKey<? extends Registry<T>> key, @Nullable ResourceLocation defaultKey) {
		this.key = key;
		this.defaultKey = defaultKey;
	}

	/**
	 * Registering a location that is already present rebinds it to the new value rather than
	 * throwing as the real registry does, and the registry never freezes.
	 */
	public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
		Holder.Reference<T> ref = byLocation.computeIfAbsent(entryKey.location(), l -> new Holder.Reference<>(entryKey, null));
		ref.bindValue(value);
		byValue.put(value, ref);
		return ref;
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	@Nullable
	public ResourceLocation getKey(T value) {
		Holder.Reference<T> ref = byValue.get(value);
		return ref != null ? ref.key().location() : defaultKey;
	}

	@Override
	@Nullable
	public T get(@Nullable ResourceLocation id) {
		Holder.Reference<T> ref = id == null ? null : byLocation.get(id);
		if (ref == null && defaultKey != null)
			ref = byLocation.get(defaultKey);
		return ref != null && ref.isBound() ? ref.value() : null;
	}

	@Override
	@Nullable
	public T get(@Nullable ResourceKey<T> key) {
		return get(key == null ? null : key.location());
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
		return Optional.ofNullable(byLocation.get(id)).filter(Holder.Reference::isBound);
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
		return getHolder(key.location());
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return byLocation.containsKey(id);
	}

	@Override
	public Set<ResourceLocation> keySet() {
		return Collections.unmodifiableSet(byLocation.keySet());
	}

	private Stream<Holder.Reference<T>> holders() {
		return byLocation.values().stream().filter(Holder.Reference::isBound);
	}

	@Override
	public HolderLookup.RegistryLookup<T> asLookup() {
		return lookup;
	}

	private final HolderLookup.RegistryLookup<T> lookup = new HolderLookup.RegistryLookup<>() {
		@Override
		public ResourceKey<? extends Registry<? extends T>> key() {
			return key;
		}

		@Override
		public Optional<Holder.Reference<T>> get(ResourceKey<T> entryKey) {
			return getHolder(entryKey);
		}
	};

	@Override
	public Iterator<T> iterator() {
		return holders().map(Holder.Reference::value).iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + key.location() + "]";
	}
}
