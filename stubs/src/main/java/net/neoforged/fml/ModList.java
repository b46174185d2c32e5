// Stand-in for the host's API.
package net.neoforged.fml;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final List<ModContainer> mods = new CopyOnWriteArrayList<>();

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modId) {
		return getModContainerById(modId).isPresent();
	}

	public Optional<? extends ModContainer> getModContainerById(String modId) {
		return mods.stream().filter(m -> m.getModId().equals(modId)).findFirst();
	}

	/**
	 * NeoForge's ModList has no such call, but here the loaded set can change.
	 */
	public void setLoaded(List<String> modIds) {
		mods.removeIf(m -> !modIds.contains(m.getModId()));
		for (String id : modIds)
			if (!isLoaded(id))
				mods.add(new ModContainer(id));
	}

	public List<String> getLoadedIds() {
		return mods.stream().map(ModContainer::getModId).toList();
	}
}
