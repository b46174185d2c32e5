// Stand-in for the host's API.
package net.minecraft.locale;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import com.google.gson.*;
import net.neoforged.fml.ModList;

public class Language {
	private static Language instance;
	private final List<String> namespaces;
	private final Map<String, String> storage;

	private Language(List<String> namespaces, Map<String, String> storage) {
		this.namespaces = namespaces;
		this.storage = storage;
	}

	/**
	 * Reloads en_us.json for minecraft and each loaded mod whenever that id list changes; the real
	 * class returns an instance the game sets, in its chosen language.
	 */
	public static synchronized Language getInstance() {
		List<String> namespaces = new ArrayList<>();
		namespaces.add("minecraft");
		namespaces.addAll(ModList.get().getLoadedIds());
		if (instance == null || !instance.namespaces.equals(namespaces))
			instance = load(namespaces);
		return instance;
	}

	private static Language load(List<String> namespaces) {
		Map<String, String> storage = new HashMap<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader() : Language.class.getClassLoader();
		for (String ns : namespaces) {
			try {
				Enumeration<URL> files = loader.getResources("assets/" + ns + "/lang/en_us.json");
				while (files.hasMoreElements()) {
					try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
						for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet())
							storage.put(e.getKey(), e.getValue().getAsString());
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("Couldn't read lang file of " + ns, e);
			}
		}
		return new Language(namespaces, storage);
	}

	public String getOrDefault(String key) {
		return getOrDefault(key, key);
	}

	public String getOrDefault(String key, String defaultValue) {
		return storage.getOrDefault(key, defaultValue);
	}
}
