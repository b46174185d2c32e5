/*
 * Drives the mod's items using the player, level and helpers inherited from GolfTestBase. Each
 * test sets up entities or player variables, then fires an item by swinging it, using it or
 * letting StandInLauncher.tick run the server. It then checks the entities in the level, the
 * fields reached through vars() and, for the club bundle, the text its screen draws. Ball lookups
 * go through placed, which insists on exactly one golf-ball item besides the one passed in and on
 * its being the recorded players_ball. Tests that change shared state, such as the client config
 * option or an extra player, restore it before they end.
 */
package net.mcreator.hasisgolf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.mcreator.hasisgolf.client.gui.ClubBundleGuiScreen;
import net.mcreator.hasisgolf.configuration.ConfigClientConfiguration;
import net.mcreator.hasisgolf.entity.GolfBallProjEntity;
import net.mcreator.hasisgolf.entity.GolfTeeEntity;
import net.mcreator.hasisgolf.init.HasisGolfModEntities;
import net.mcreator.hasisgolf.init.HasisGolfModItems;
import net.mcreator.hasisgolf.init.HasisGolfModMobEffects;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.capabilities.Capabilities;
import org.junit.jupiter.api.Test;

class ItemsTest extends GolfTestBase {
	@Test
	void clubTooltipWritesItsStatsAndShowsThePowerRange() {
		// The stats are read only after getTooltipLines has run, because the test takes building
		// the tooltip to be what stores power and innacuracy in the stack's custom data. The woods
		// club yields power 4 and innacuracy 0.5, and the tooltip line shows the same 4.
		ItemStack club = new ItemStack(HasisGolfModItems.WOODS_GOLF_CLUB.get());
		assertTrue(texts(club.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.Default.NORMAL)).contains("§7Power range: 4"));
		CompoundTag stats = club.get(DataComponents.CUSTOM_DATA).copyTag();
		assertEquals(4, stats.getDouble("power"));
		assertEquals(0.5, stats.getDouble("innacuracy"));
		// A tracker is not a club, so none of its tooltip lines may mention power.
		assertFalse(texts(new ItemStack(HasisGolfModItems.TRACKER.get()).getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.Default.NORMAL)).stream().anyMatch(l -> l.contains("Power")));
	}

	@Test
	void swingingAGolfBallPlacesANamedBallOnTheTee() {
		GolfTeeEntity tee = HasisGolfModEntities.GOLF_TEE.get().create(level);
		tee.moveTo(1.5, 64, 0.5, 0, 0);
		level.addFreshEntity(tee);
		// Once the ball is on the tee, this item lies nearer the spot it was summoned at.
		drop(HasisGolfModItems.COFFEE.get(), 0.5, 64, 0.8);
		// Two balls are in hand so the swing's use of one can be seen: the count drops from 2 to 1
		// while the stack stays held.
		ItemStack balls = new ItemStack(HasisGolfModItems.GOLF_BALL.get(), 2);
		player.setItemInHand(InteractionHand.MAIN_HAND, balls);
		player.swing(InteractionHand.MAIN_HAND);
		assertEquals(1, balls.getCount());
		// The coffee dropped earlier is excluded by item type, so only the placed ball is counted.
		List<ItemEntity> placed = all(ItemEntity.class).stream().filter(e -> e.getItem().is(HasisGolfModItems.GOLF_BALL.get())).toList();
		assertEquals(1, placed.size());
		ItemEntity ball = placed.get(0);
		assertTrue(ball.hasGlowingTag());
		assertEquals("Dev", ball.getCustomName().getString());
		assertEquals("Dev", ball.getItem().getHoverName().getString());
		// The ball sits one block above the tee, at y 65 rather than 64. That y is stored as
		// players_golfball_y0, the first of the saved positions the arrow items step through.
		assertEquals(List.of(1.5, 65.0, 0.5), List.of(ball.getX(), ball.getY(), ball.getZ()));
		assertEquals(ball.getStringUUID(), vars().players_ball);
		assertEquals(65.0, player.getPersistentData().getDouble("players_golfball_y0"));

		// Eight ticks pass before a sneaking swing. placed then requires a second, separate ball
		// at 0.5, 64, 0.5 rather than on the tee, recorded as the player's ball, while the first
		// ball stays in the level.
		StandInLauncher.tick(8);
		player.setShiftKeyDown(true);
		player.swing(InteractionHand.MAIN_HAND);
		ItemEntity sneaked = placed(ball);
		assertEquals(List.of(0.5, 64.0, 0.5), List.of(sneaked.getX(), sneaked.getY(), sneaked.getZ()));
	}

	@Test
	void trackerShowsTheDistanceToTheBall() {
		ItemEntity ball = drop(HasisGolfModItems.GOLF_BALL.get(), 3.75, 64, 0.5);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(HasisGolfModItems.TRACKER.get()));
		// With no players_ball recorded, a tick while holding the tracker sends no action-bar
		// message; once the ball's UUID is recorded, the tracker reports the distance.
		StandInLauncher.tick();
		assertTrue(player.actionBarMessages.isEmpty());
		vars().players_ball = ball.getStringUUID();
		StandInLauncher.tick();
		// §7 and §r are the game's grey and reset formatting codes around the value and the label.
		// The ball is 3.25 blocks away, shown as 3 by default.
		assertEquals("Distance: §73§r (§7Ball§r)", player.actionBarMessages.getLast().getString());
		// The option is set back to false before the assertion so later tests start from the
		// default. The message checked was sent by the tick made while the option was true, which
		// gives 3.25.
		ConfigClientConfiguration.FULL_BLOCK_DISTANCE.set(true);
		StandInLauncher.tick();
		ConfigClientConfiguration.FULL_BLOCK_DISTANCE.set(false);
		assertEquals("Distance: §73.25§r (§7Ball§r)", player.actionBarMessages.getLast().getString());
	}

	@Test
	void arrowsStepTheBallThroughItsSavedPositions() {
		ItemEntity ball = drop(HasisGolfModItems.GOLF_BALL.get(), 9.5, 64, 9.5);
		vars().players_ball = ball.getStringUUID();
		vars().itrem = new ItemStack(HasisGolfModItems.GOLF_BALL.get());
		// Saved x positions are 0.5, 1.5, 2.5 and 3.5 under indices 0 to 3, with both the current
		// index and the maximum at 3. Only x is stored, so the checks look at x alone.
		for (int i = 0; i <= 3; i++)
			player.getPersistentData().putDouble("players_golfball_x" + i, i + 0.5);
		vars().current_players_golfball_positated = 3;
		vars().current_players_golfball_max = 3;
		ItemStack back = new ItemStack(HasisGolfModItems.GO_BACK_ARROW.get());
		ItemStack forward = new ItemStack(HasisGolfModItems.GO_GO_ARROW.get());
		// Back steps the index 3 to 2 to 1 to 0, moving the ball to 2.5, 1.5 and 0.5. Forward then
		// goes 1, 2, 3, and a fourth press stays at 3.5 because the index does not pass
		// current_players_golfball_max.
		for (double x : new double[] {2.5, 1.5, 0.5}) {
			back.use(level, player, InteractionHand.MAIN_HAND);
			assertEquals(x, ball.getX());
		}
		for (double x : new double[] {1.5, 2.5, 3.5, 3.5}) {
			forward.use(level, player, InteractionHand.MAIN_HAND);
			assertEquals(x, ball.getX());
		}
		assertEquals(3, vars().current_players_golfball_positated);

		// Reset jumps straight from index 3 to index 0.
		new ItemStack(HasisGolfModItems.GO_RESET_ARROW.get()).use(level, player, InteractionHand.MAIN_HAND);
		assertEquals(0.5, ball.getX());
		assertEquals(0, vars().current_players_golfball_positated);
		ball.discard();
		StandInLauncher.tick();
		// With the ball discarded, reset cannot move it; instead a new golf ball appears at index
		// 0's x. placed finds it because the old entity is excluded.
		new ItemStack(HasisGolfModItems.GO_RESET_ARROW.get()).use(level, player, InteractionHand.MAIN_HAND);
		ItemEntity dropped = placed(ball);
		assertSame(HasisGolfModItems.GOLF_BALL.get(), dropped.getItem().getItem());
		assertEquals(0.5, dropped.getX());
		// Each arrow drops a new ball at the stepped position when the ball is gone, and records it.
		dropped.discard();
		forward.use(level, player, InteractionHand.MAIN_HAND);
		dropped = placed(ball);
		assertEquals(1.5, dropped.getX());
		dropped.discard();
		back.use(level, player, InteractionHand.MAIN_HAND);
		dropped = placed(ball);
		assertEquals(0.5, dropped.getX());
		// With a ball present again, forward moves that ball rather than dropping another, so
		// placed still finds exactly one.
		forward.use(level, player, InteractionHand.MAIN_HAND);
		assertEquals(1.5, placed(ball).getX());
	}

	/** The one live ball item other than the given one, which must be the player's recorded ball. */
	private ItemEntity placed(ItemEntity other) {
		List<ItemEntity> balls = all(ItemEntity.class).stream().filter(e -> e != other && e.getItem().is(HasisGolfModItems.GOLF_BALL.get())).toList();
		assertEquals(1, balls.size());
		assertEquals(balls.getFirst().getStringUUID(), vars().players_ball);
		return balls.getFirst();
	}

	@Test
	void airHornBoostsChargedPlayersAndFreezesMobs() {
		// A second player is the horn's target; the horn's user is the inherited test player.
		ServerPlayer other = new ServerPlayer(StandInLauncher.server(), level, new GameProfile(UUID.randomUUID(), "Other"));
		// Other, 2.7 blocks from the horn with a charged club, has his ball at his swing spot,
		// which lies 2.2 blocks from him.
		other.moveTo(3.2, 64, 0.5, 0, 0);
		level.addFreshEntity(other);
		HasisGolfModVariables.PlayerVariables otherVars = other.getData(HasisGolfModVariables.PLAYER_VARIABLES);
		otherVars.golfing_power = 1.5;
		otherVars.saved_swinging_x = 3.2;
		otherVars.saved_swinging_y = 64;
		otherVars.saved_swinging_z = 2.4;
		// The club's stats are written by hand so its power is exactly 1, which fixes the expected
		// speed.
		ItemStack club = new ItemStack(HasisGolfModItems.IRON_CLUB.get());
		CompoundTag stats = new CompoundTag();
		stats.putDouble("power", 1);
		club.set(DataComponents.CUSTOM_DATA, CustomData.of(stats));
		other.setItemInHand(InteractionHand.MAIN_HAND, club);
		ItemEntity ball = drop(HasisGolfModItems.GOLF_BALL.get(), 3.2, 64, 2.7);
		StandInLauncher.tick();
		GolfTeeEntity mob = HasisGolfModEntities.GOLF_TEE.get().create(level);
		mob.moveTo(0.5, 64, 2.5, 0, 0);
		level.addFreshEntity(mob);
		// Three horns are given so each use can be seen taking one, here 3 to 2.
		ItemStack horns = new ItemStack(HasisGolfModItems.AIR_HORN.get(), 3);
		player.setItemInHand(InteractionHand.MAIN_HAND, horns);
		horns.use(level, player, InteractionHand.MAIN_HAND);
		assertEquals(2, horns.getCount());
		// 1.5 boosted to 6, shot as 6 / 2 * (2 * club power 1).
		GolfBallProjEntity shot = all(GolfBallProjEntity.class).getFirst();
		assertEquals(6, shot.getDeltaMovement().length(), 1e-6);
		assertEquals(other.getStringUUID(), shot.getPersistentData().getString("owner"));
		assertEquals(shot.getStringUUID(), otherVars.players_ball);
		assertTrue(ball.isRemoved());
		assertTrue(mob.hasEffect(HasisGolfModMobEffects.STUNNED));
		assertTrue(mob.isNoAi());
		// The stun ends on the sixtieth tick after the use: after 59 ticks the mob still has no
		// AI, and one more tick restores it.
		StandInLauncher.tick(59);
		assertTrue(mob.isNoAi());
		StandInLauncher.tick();
		assertFalse(mob.isNoAi());
		// A stray ball in flight near Other but far from his swing spot is not taken as his shot.
		GolfBallProjEntity stray = new GolfBallProjEntity(HasisGolfModEntities.GOLF_BALL_PROJ.get(), 3.2, 64.5, -0.5, level, ItemStack.EMPTY);
		level.addFreshEntity(stray);
		horns.use(level, player, InteractionHand.MAIN_HAND);
		// getString gives "" for a missing key, so an empty owner shows the stray was never
		// claimed.
		assertEquals("", stray.getPersistentData().getString("owner"));
		// A landmine at Other's swing spot is lit and flung by the replay, and stays.
		drop(HasisGolfModItems.LANDMINE.get(), 3.2, 64, 2.7);
		StandInLauncher.tick(20);
		horns.use(level, player, InteractionHand.MAIN_HAND);
		assertTrue(all(ItemEntity.class).stream().anyMatch(e -> e.getItem().is(HasisGolfModItems.LANDMINE.get()) && e.getItem().get(DataComponents.CUSTOM_DATA).copyTag().getBoolean("lit")));
		// Other is discarded so the extra player does not remain in the level after the test.
		other.discard();
	}

	@Test
	void pointCounterPropertyReadsItsCount() {
		// The property reads pointed_count_counter from custom data: with none set it returns 0,
		// and a stored 0.5 comes back unchanged.
		ItemStack counter = new ItemStack(HasisGolfModItems.POINT_COUNTER.get());
		ResourceLocation property = ResourceLocation.parse("hasis_golf:point_counter_counted");
		assertEquals(0, ItemProperties.getProperty(counter, property));
		CustomData.update(DataComponents.CUSTOM_DATA, counter, tag -> tag.putDouble("pointed_count_counter", 0.5));
		assertEquals(0.5, ItemProperties.getProperty(counter, property));
	}

	@Test
	void clubBundleKeepsAClubPutInItsGui() {
		ItemStack bundle = new ItemStack(HasisGolfModItems.CLUB_BUNDLE.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, bundle);
		// The club sits in inventory slot 1, which the test expects to be menu slot 34 of the
		// bundle's container, so quick-moving that slot sends the club into the bundle.
		player.getInventory().setItem(1, new ItemStack(HasisGolfModItems.IRON_CLUB.get()));
		bundle.use(level, player, InteractionHand.MAIN_HAND);
		ClubBundleGuiScreen screen = assertInstanceOf(ClubBundleGuiScreen.class, Minecraft.getInstance().screen);
		assertTrue(drawn(screen).containsAll(List.of("Inventory", "Clubs")));
		player.containerMenu.quickMoveStack(player, 34);
		// Once the bundle holds a club, the Clubs label is no longer drawn.
		assertFalse(drawn(screen).contains("Clubs"));
		player.closeContainer();

		// Reopening shows the club was stored in the bundle item's own handler at slot 0, not only
		// in the closed menu, and the label stays hidden.
		bundle.use(level, player, InteractionHand.MAIN_HAND);
		assertSame(HasisGolfModItems.IRON_CLUB.get(), bundle.getCapability(Capabilities.ItemHandler.ITEM, null).getStackInSlot(0).getItem());
		assertFalse(drawn((ClubBundleGuiScreen) Minecraft.getInstance().screen).contains("Clubs"));
		player.closeContainer();
	}

	/**
	 * Renders with the mouse at 0, 0 and partial tick 0 into a fresh 427 by 240 GuiGraphics, then
	 * returns the strings it recorded, so the checks see the drawn labels.
	 */
	private static List<String> drawn(ClubBundleGuiScreen screen) {
		GuiGraphics graphics = new GuiGraphics(427, 240);
		screen.render(graphics, 0, 0, 0);
		return graphics.texts.stream().map(GuiGraphics.Text::text).toList();
	}
}
