// Stand-in for the host's API.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidType;

public final class ClientExtensionsManager {
	static final Map<MobEffect, IClientMobEffectExtensions> MOB_EFFECT_EXTENSIONS = new HashMap<>();
	private static Map<FluidType, IClientFluidTypeExtensions> fluidTypeExtensions;

	private ClientExtensionsManager() {
	}

	static Map<FluidType, IClientFluidTypeExtensions> fluidTypeExtensions() {
		// Only water gets extensions here, with a fixed texture and tint; NeoForge fills this map
		// from registration events.
		if (fluidTypeExtensions == null) {
			fluidTypeExtensions = new HashMap<>();
			fluidTypeExtensions.put(Fluids.WATER.getFluidType(), new IClientFluidTypeExtensions() {
				@Override
				public ResourceLocation getStillTexture() {
					return ResourceLocation.withDefaultNamespace("block/water_still");
				}

				@Override
				public int getTintColor() {
					return 0xFF3F76E4;
				}
			});
		}
		return fluidTypeExtensions;
	}

	static <K, T> void register(T extensions, Map<K, T> target, K[] keys) {
		for (K key : keys) {
			if (target.putIfAbsent(key, extensions) != null)
				throw new IllegalStateException("Duplicate client extensions registration for " + key);
		}
	}
}
