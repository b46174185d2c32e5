// Stand-in for the host's API.
package net.minecraft.tags;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import javax.annotation.Nullable;
import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;

public class TagLoader {
	private static final Map<String, Set<ResourceLocation>> CACHE = new ConcurrentHashMap<>();

	public static boolean contains(TagKey<?> tag, @Nullable ResourceLocation id) {
		return id != null && resolve(dir(tag), tag.location(), new HashSet<>()).contains(id);
	}

	private static String dir(TagKey<?> tag) {
		ResourceLocation reg = tag.registry().location();
		return reg.getNamespace().equals(ResourceLocation.DEFAULT_NAMESPACE) ? reg.getPath() : reg.getNamespace() + "/" + reg.getPath();
	}

	/**
	 * Reads matching tag files from the classpath, not data packs, and caches results for the
	 * JVM's lifetime; an entry's required flag is ignored, while the game drops optional entries
	 * that don't resolve.
	 */
	private static Set<ResourceLocation> resolve(String dir, ResourceLocation tag, Set<ResourceLocation> visiting) {
		String cacheKey = dir + " " + tag;
		Set<ResourceLocation> cached = CACHE.get(cacheKey);
		if (cached != null)
			return cached;
		if (!visiting.add(tag))
			return Set.of();
		Set<ResourceLocation> ids = new LinkedHashSet<>();
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader() : TagLoader.class.getClassLoader();
			Enumeration<URL> files = loader.getResources("data/" + tag.getNamespace() + "/tags/" + dir + "/" + tag.getPath() + ".json");
			while (files.hasMoreElements()) {
				JsonObject json;
				try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
					json = JsonParser.parseReader(reader).getAsJsonObject();
				}
				if (json.has("replace") && json.get("replace").getAsBoolean())
					ids.clear();
				if (!json.has("values"))
					continue;
				for (JsonElement e : json.getAsJsonArray("values")) {
					String entry = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
					if (entry.startsWith("#"))
						ids.addAll(resolve(dir, ResourceLocation.parse(entry.substring(1)), visiting));
					else
						ids.add(ResourceLocation.parse(entry));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Couldn't load tag " + tag + " (" + dir + ")", e);
		}
		visiting.remove(tag);
		CACHE.put(cacheKey, ids);
		return ids;
	}
}
