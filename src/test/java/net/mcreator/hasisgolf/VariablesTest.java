/*
 * Checks how the mod's per-player and per-level variables persist and reach the client. Player
 * fields sync after markSyncDirty and a tick, and survive both a save and load into a fresh player
 * and a respawn. Map variables are one instance per level and are saved under hasis_golf_mapvars.
 * NbtArrayLists round-trips mixed lists, and queued server work waits for its ticks.
 */
package net.mcreator.hasisgolf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import net.mcreator.hasisgolf.init.HasisGolfModItems;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.mcreator.hasisgolf.network.NbtArrayLists;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

class VariablesTest extends GolfTestBase {
	@Test
	void playerVariablesSurviveSaveAndReachTheClient() {
		vars().player_strokes = 4;
		vars().players_ball = "ball";
		vars().itrem = new ItemStack(HasisGolfModItems.GOLF_BALL.get(), 3);
		vars().markSyncDirty();
		StandInLauncher.tick();
		HasisGolfModVariables.PlayerVariables client = Minecraft.getInstance().player.getData(HasisGolfModVariables.PLAYER_VARIABLES);
		assertEquals(4, client.player_strokes);
		assertEquals("ball", client.players_ball);

		// These two fields are set after the sync, so they are checked only through the save and
		// load, not on the client.
		vars().golfing_power = 2.25;
		vars().starts_swinging = true;

		CompoundTag saved = player.saveWithoutId(new CompoundTag());
		// A player with a different profile loads the tag, so the values must come from the saved
		// NBT, not from the original player's attachment.
		ServerPlayer loaded = new ServerPlayer(StandInLauncher.server(), level, new GameProfile(UUID.randomUUID(), "Loaded"));
		loaded.load(saved);
		HasisGolfModVariables.PlayerVariables back = loaded.getData(HasisGolfModVariables.PLAYER_VARIABLES);
		assertEquals(2.25, back.golfing_power);
		assertEquals(4, back.player_strokes);
		assertTrue(back.starts_swinging);
		assertEquals("ball", back.players_ball);
		assertSame(HasisGolfModItems.GOLF_BALL.get(), back.itrem.getItem());
		assertEquals(3, back.itrem.getCount());
	}

	@Test
	void respawnedPlayerKeepsItsVariables() {
		vars().all_golf_strokes = 7;
		// respawn returns a new player object, and the stroke count must be carried over to it.
		ServerPlayer respawned = StandInLauncher.server().getPlayerList().respawn(player, false, Entity.RemovalReason.KILLED);
		assertEquals(7, respawned.getData(HasisGolfModVariables.PLAYER_VARIABLES).all_golf_strokes);
	}

	@Test
	void mapVariablesAreOnePerLevelAndSavedWithTheWorld() {
		HasisGolfModVariables.MapVariables map = HasisGolfModVariables.MapVariables.get(level);
		assertSame(map, HasisGolfModVariables.MapVariables.get(level));
		map.global_player_count_golf = 3;
		map.markSyncDirty();
		level.getDataStorage().save();
		// The new storage is built from a copy of the saved files, so the value read back comes
		// from what save wrote, not from the live map instance.
		DimensionDataStorage reopened = new DimensionDataStorage(new HashMap<>(level.getDataStorage().files), level.registryAccess());
		assertEquals(3, reopened.computeIfAbsent(new SavedData.Factory<>(HasisGolfModVariables.MapVariables::new, HasisGolfModVariables.MapVariables::load),
				"hasis_golf_mapvars").global_player_count_golf);
		// The client level's map shows 3 as well, with no tick in between.
		assertEquals(3, HasisGolfModVariables.MapVariables.get(Minecraft.getInstance().level).global_player_count_golf);
	}

	@Test
	void nbtArrayListsRoundTripEveryKnownType() {
		JsonObject json = new JsonObject();
		json.addProperty("a", 1);
		ArrayList<Object> list = new ArrayList<>(List.of(1.5, "text", true, new Vec3(1, 2, 3), Direction.EAST, new ItemStack(HasisGolfModItems.TRACKER.get(), 2), json, new File("holes/one"), 7));
		ArrayList<Object> back = NbtArrayLists.loadGlobalWorld(NbtArrayLists.saveGlobalWorld(list, level.registryAccess()), level.registryAccess());
		assertEquals(List.of(1.5, "text", true, new Vec3(1, 2, 3), Direction.EAST), back.subList(0, 5));
		// ItemStack has no value equality, so the stack is compared by item and count.
		ItemStack stack = (ItemStack) back.get(5);
		assertSame(HasisGolfModItems.TRACKER.get(), stack.getItem());
		assertEquals(2, stack.getCount());
		// The JSON object and the File come back equal, while the integer 7 comes back as the
		// string "7".
		assertEquals(List.of(json, new File("holes/one"), "7"), back.subList(6, 9));
	}

	@Test
	void queuedServerWorkRunsAfterItsTicks() {
		int[] runs = {0};
		HasisGolfMod.queueServerWork(3, () -> runs[0]++);
		// Two ticks are not enough for a delay of 3. After three more, five in all, the task has
		// run exactly once, so it does not repeat on later ticks.
		StandInLauncher.tick(2);
		assertEquals(0, runs[0]);
		StandInLauncher.tick(3);
		assertEquals(1, runs[0]);
	}
}
