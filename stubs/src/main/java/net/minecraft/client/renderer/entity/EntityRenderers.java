// Stand-in for the host's API.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.world.entity.*;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

	public static <T extends Entity> void register(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
		PROVIDERS.put(entityType, provider);
	}

	/**
	 * Renderers are created and dropped here, while Minecraft returns them as a map.
	 */
	public static void createEntityRenderers(EntityRendererProvider.Context context) {
		PROVIDERS.values().forEach(provider -> provider.create(context));
	}
}
