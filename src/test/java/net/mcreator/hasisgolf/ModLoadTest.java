/*
 * Boots the mod with StandInLauncher.boot and checks what it registered. That covers its item ids,
 * the creative tab's contents in display order and its icon, three sound events, the stunned
 * effect and three entity types, and that the mod list reports hasis_golf as loaded.
 */
package net.mcreator.hasisgolf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.hasisgolf.init.HasisGolfModItems;
import net.mcreator.hasisgolf.init.HasisGolfModMobEffects;
import net.mcreator.hasisgolf.init.HasisGolfModTabs;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

class ModLoadTest {
	@Test
	void bootRegistersItemsTabSoundsEffectAndEntities() {
		StandInLauncher.boot();
		// Ids are filtered to the hasis_golf namespace and sorted, so registration order does not
		// matter here. The tab list below is left unsorted because its display order is what is
		// checked.
		List<String> items = BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("hasis_golf")).map(ResourceLocation::getPath).sorted().toList();
		assertEquals(List.of("air_horn", "base_bat", "club_bundle", "coffee", "elephant_gun", "go_back_arrow", "go_go_arrow", "go_reset_arrow", "golf_ball", "golf_tee_spawn_egg", "hockey_bat", "iron_club",
				"landmine", "pitch_mark_spawn_egg", "point_counter", "putter_club", "spring_boots", "tracker", "wedge_club", "woods_golf_club"), items);

		List<String> tab = HasisGolfModTabs.HASIS_GOLF.get().getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
		assertEquals(List.of("club_bundle", "tracker", "golf_ball", "spring_boots", "landmine", "air_horn", "coffee", "pitch_mark_spawn_egg", "golf_tee_spawn_egg", "point_counter", "elephant_gun",
				"go_reset_arrow", "go_back_arrow", "go_go_arrow", "woods_golf_club", "iron_club", "putter_club", "wedge_club", "base_bat", "hockey_bat"), tab);
		assertSame(HasisGolfModItems.CLUB_BUNDLE.get(), HasisGolfModTabs.HASIS_GOLF.get().getIconItem().getItem());

		for (String sound : List.of("swing_01", "swing_02", "golf_ball_hit"))
			assertNotNull(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.fromNamespaceAndPath("hasis_golf", sound)), sound);
		// assertSame requires the registry to hold the very instance the STUNNED holder returns.
		assertSame(HasisGolfModMobEffects.STUNNED.get(), BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.parse("hasis_golf:stunned")));
		for (String entity : List.of("pitch_mark", "golf_tee", "golf_ball_proj"))
			assertTrue(BuiltInRegistries.ENTITY_TYPE.containsKey(ResourceLocation.fromNamespaceAndPath("hasis_golf", entity)), entity);
		assertTrue(ModList.get().isLoaded("hasis_golf"));
	}
}
