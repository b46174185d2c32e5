/*
 * Server-side tests of the golf ball projectile's landing, the hole marker and the spawn eggs.
 * Each test builds entities in the shared level, advances the world with StandInLauncher.tick, and
 * checks the player's attachment variables, its persistent data, chat messages and the entities
 * left in the world. Helpers fire a GolfBallProjEntity owned by the test player, put an armor
 * stand where a downward shot lands, drop balls carrying the name tags a hole reads, and place a
 * hole in a given mode.
 */
package net.mcreator.hasisgolf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import net.mcreator.hasisgolf.entity.GolfBallProjEntity;
import net.mcreator.hasisgolf.entity.GolfTeeEntity;
import net.mcreator.hasisgolf.entity.PitchMarkEntity;
import net.mcreator.hasisgolf.init.HasisGolfModEntities;
import net.mcreator.hasisgolf.init.HasisGolfModItems;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

class EntitiesTest extends GolfTestBase {
	/**
	 * Fires straight down from (3.5, 66, 3.5), so the ball comes down on the floor over block (3,
	 * 63, 3).
	 */
	private GolfBallProjEntity shootDown(String owner) {
		return shoot(owner, 3.5, 66, 0, -1);
	}

	private GolfBallProjEntity shoot(String owner, double x, double y, double dx, double dy) {
		GolfBallProjEntity ball = new GolfBallProjEntity(HasisGolfModEntities.GOLF_BALL_PROJ.get(), x, y, 3.5, level, ItemStack.EMPTY);
		// The owner is set both as the entity owner and as the "owner" string; tests pass other
		// strings there to cover the unowned and offline cases.
		ball.setOwner(player);
		ball.getPersistentData().putString("owner", owner);
		// Speed 1 with no inaccuracy, so the ball flies exactly along (dx, dy).
		ball.shoot(dx, dy, 0, 1, 0);
		level.addFreshEntity(ball);
		// Ten ticks give the shot time to land and the landing code time to run before the
		// asserts.
		StandInLauncher.tick(10);
		return ball;
	}

	/**
	 * An armor stand right under the downward shot, for landings that hit a mob.
	 */
	private ArmorStand standAtTheLanding() {
		ArmorStand stand = EntityType.ARMOR_STAND.create(level);
		stand.moveTo(3.5, 64, 3.5, 0, 0);
		level.addFreshEntity(stand);
		return stand;
	}

	@Test
	void landedBallIsDroppedForItsOwnerAndTracked() {
		// Sets the stored ball stack before the shot lands.
		vars().itrem = new ItemStack(HasisGolfModItems.GOLF_BALL.get());
		GolfBallProjEntity projectile = shootDown(player.getStringUUID());
		assertTrue(projectile.isRemoved());
		ItemEntity ball = all(ItemEntity.class).getFirst();
		assertSame(HasisGolfModItems.GOLF_BALL.get(), ball.getItem().getItem());
		// The dropped ball carries its owner's name.
		assertEquals("Dev", ball.getItem().getHoverName().getString());
		assertEquals(ball.getStringUUID(), vars().players_ball);
		assertEquals(1, vars().current_players_golfball_positated);
		assertEquals(1, vars().current_players_golfball_max);
		// For a landing at x 3.5, the test expects the stored x to be 3.0.
		assertEquals(3.0, player.getPersistentData().getDouble("players_golfball_x1"));
		// Picking the dropped ball up leaves the owner's stored ball whole.
		ball.getItem().shrink(1);
		assertEquals(1, vars().itrem.getCount());
	}

	@Test
	void landingTracksTheDroppedBallNotAnotherItemAsNear() {
		vars().itrem = new ItemStack(HasisGolfModItems.GOLF_BALL.get());
		// Hitting a wall, the ball drops 0.3 above the hit corner; this item lies nearer it.
		level.setBlock(new BlockPos(3, 64, 3), Blocks.STONE.defaultBlockState(), 3);
		ItemEntity near = drop(HasisGolfModItems.COFFEE.get(), 2.8, 64, 3.0);
		// Fired along +x from (1.5, 64.5, 3.5), so it meets the stone at x 3 from the west.
		shoot(player.getStringUUID(), 1.5, 64.5, 1, 0);
		// The wall is cleared straight away so the second shot is not blocked.
		level.setBlock(new BlockPos(3, 64, 3), Blocks.AIR.defaultBlockState(), 3);
		assertEquals(64.3, player.getPersistentData().getDouble("players_golfball_y1"), 1e-9);
		ItemEntity atWall = all(ItemEntity.class).stream().filter(e -> e != near).findFirst().orElseThrow();
		assertEquals(atWall.getStringUUID(), vars().players_ball);
		// Hitting a mob, the ball drops at its feet, where another player's ball already lies.
		ItemEntity other = drop(HasisGolfModItems.GOLF_BALL.get(), 3.5, 64, 3.5);
		standAtTheLanding();
		shootDown(player.getStringUUID());
		// Leaves out the three earlier items to find the one this landing dropped.
		ItemEntity atFeet = all(ItemEntity.class).stream().filter(e -> e != near && e != other && e != atWall).findFirst().orElseThrow();
		assertEquals(atFeet.getStringUUID(), vars().players_ball);
		assertEquals("Dev", atFeet.getItem().getHoverName().getString());
		atFeet.getItem().shrink(1);
		assertEquals(1, vars().itrem.getCount());
	}

	@Test
	void finisherClubBreaksATearOneBlockAtTheHit() {
		// The glass under the landing spot is the block the finisher enchantment is expected to
		// break.
		level.setBlock(new BlockPos(3, 63, 3), Blocks.GLASS.defaultBlockState(), 3);
		ItemStack club = new ItemStack(HasisGolfModItems.IRON_CLUB.get());
		// The enchantment is looked up by the registry key hasis_golf:finisher and applied at
		// level 1.
		club.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("hasis_golf:finisher"))), 1);
		player.setItemInHand(InteractionHand.MAIN_HAND, club);
		vars().itrem = new ItemStack(HasisGolfModItems.GOLF_BALL.get());
		shootDown(player.getStringUUID());
		assertTrue(level.getBlockState(new BlockPos(3, 63, 3)).isAir());
		// Restores the floor, since every test shares the level.
		level.setBlock(new BlockPos(3, 63, 3), Blocks.STONE.defaultBlockState(), 3);
	}

	@Test
	void ballWithNoOwnerOrAnOfflineOneIsOnlyRemoved() {
		// An empty owner, then an unknown UUID, then an unknown UUID onto a mob: each projectile
		// is removed, and no item is dropped or tracked.
		assertTrue(shootDown("").isRemoved());
		assertTrue(shootDown(UUID.randomUUID().toString()).isRemoved());
		standAtTheLanding();
		assertTrue(shootDown(UUID.randomUUID().toString()).isRemoved());
		assertTrue(all(ItemEntity.class).isEmpty());
		assertEquals("", vars().players_ball);
	}

	private ItemEntity namedBall(double x, double y, double z, String name) {
		ItemEntity ball = drop(HasisGolfModItems.GOLF_BALL.get(), x, y, z);
		// The name goes under golf_name and the owner's UUID under golf_name_uuid in custom data;
		// a null name leaves the ball unnamed.
		if (name != null)
			CustomData.update(DataComponents.CUSTOM_DATA, ball.getItem(), tag -> {
				tag.putString("golf_name", name);
				tag.putString("golf_name_uuid", player.getStringUUID());
			});
		return ball;
	}

	/**
	 * A hole at (0.5, y, 4.5) with its AI off so it stays put; hole_mode picks how it detects
	 * balls.
	 */
	private PitchMarkEntity hole(String mode, double y) {
		PitchMarkEntity mark = HasisGolfModEntities.PITCH_MARK.get().create(level);
		mark.moveTo(0.5, y, 4.5, 0, 0);
		mark.setNoAi(true);
		mark.getPersistentData().putString("hole_mode", mode);
		level.addFreshEntity(mark);
		return mark;
	}

	@Test
	void holeScoresNamedBallsOnly() {
		// In direct_contact mode, the named ball half a block away is scored and the unnamed one
		// at x 0.0 is left.
		hole("direct_contact", 64);
		ItemEntity named = namedBall(1.0, 64, 4.5, "[Dev]");
		ItemEntity unnamed = namedBall(0.0, 64, 4.5, null);
		StandInLauncher.tick();
		assertEquals("Dev scored! #1", player.chatMessages.getLast().getString());
		assertTrue(named.isRemoved());
		assertTrue(!unnamed.isRemoved());
		// One score raises the world-wide counter to 1.
		assertEquals(1, HasisGolfModVariables.MapVariables.get(level).global_player_count_golf);

		// A build_hole marker at 65.5 takes the ball lying 1.5 below it.
		hole("build_hole", 65.5);
		ItemEntity below = namedBall(0.5, 64, 4.5, "Dev");
		StandInLauncher.tick();
		assertTrue(below.isRemoved());
		// The #2 shows the counter carries on from the first hole.
		assertEquals("Dev scored! #2", player.chatMessages.getLast().getString());
	}

	@Test
	void spawnEggsMakeTheirMobOnTheFloor() {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(HasisGolfModItems.PITCH_MARK_SPAWN_EGG.get()));
		// Each egg is used on the top face of a floor block and is expected to spawn its mob at
		// the face centre, such as (2.5, 64, 2.5).
		player.getMainHandItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(2.5, 64, 2.5), Direction.UP, new BlockPos(2, 63, 2), false)));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(HasisGolfModItems.GOLF_TEE_SPAWN_EGG.get()));
		player.getMainHandItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(4.5, 64, 2.5), Direction.UP, new BlockPos(4, 63, 2), false)));
		assertEquals(List.of(2.5, 64.0), List.of(all(PitchMarkEntity.class).getFirst().getX(), all(PitchMarkEntity.class).getFirst().getY()));
		assertEquals(List.of(4.5, 64.0), List.of(all(GolfTeeEntity.class).getFirst().getX(), all(GolfTeeEntity.class).getFirst().getY()));
	}
}
