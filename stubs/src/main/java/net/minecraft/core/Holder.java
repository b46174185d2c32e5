// Stand-in for the host's API.
package net.minecraft.core;

import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
	T value();

	boolean isBound();

	Optional<ResourceKey<T>> unwrapKey();

	default boolean is(ResourceLocation id) {
		return unwrapKey().map(k -> k.location().equals(id)).orElse(false);
	}

	default boolean is(ResourceKey<T> key) {
		return unwrapKey().map(k -> k == key).orElse(false);
	}

	/**
	 * Tag membership is looked up through TagLoader by the entry's location, while a real holder
	 * answers from the tags its registry bound to it.
	 */
	default boolean is(TagKey<T> tag) {
		return unwrapKey().map(k -> TagLoader.contains(tag, k.location())).orElse(false);
	}

	@Nullable
	default ResourceKey<T> getKey() {
		return unwrapKey().orElse(null);
	}

	default String getRegisteredName() {
		return unwrapKey().map(k -> k.location().toString()).orElse("[unregistered]");
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		@Nullable
		private T value;

		public Reference(ResourceKey<T> key, @Nullable T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		@Override
		public T value() {
			if (value == null)
				throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry");
			return value;
		}

		@Override
		public boolean isBound() {
			return value != null;
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		void bindValue(T value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
