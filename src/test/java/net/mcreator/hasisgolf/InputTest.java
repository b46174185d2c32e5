/*
 * Tests of the player-facing flow: charging swing power with the key, swinging a club at balls,
 * mobs, players and landmines, the /golf commands, the stunned effect, the power overlay and the
 * fluid widget. Each test sets the held item and the attachment variables directly, advances the
 * world with StandInLauncher.tick, and asserts on variables, entities, chat, sounds and recorded
 * GUI draws. swingAt sets the swing spot and the power, lets one tick pass, then swings the main
 * hand and ticks again, so the values are in place before the swing is handled.
 */
package net.mcreator.hasisgolf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.mcreator.hasisgolf.configuration.ConfigClientConfiguration;
import net.mcreator.hasisgolf.entity.GolfBallProjEntity;
import net.mcreator.hasisgolf.entity.GolfTeeEntity;
import net.mcreator.hasisgolf.init.HasisGolfModEntities;
import net.mcreator.hasisgolf.init.HasisGolfModItems;
import net.mcreator.hasisgolf.init.HasisGolfModKeyMappings;
import net.mcreator.hasisgolf.init.HasisGolfModMobEffects;
import net.mcreator.hasisgolf.network.HasisGolfModVariables;
import net.mcreator.hasisgolf.network.StartSwingingPowerMessage;
import net.mcreator.hasisgolf.util.FluidStackWidget;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.scores.ScoreHolder;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.client.extensions.common.IClientMobEffectExtensions;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;
import org.junit.jupiter.api.Test;

class InputTest extends GolfTestBase {
	@Test
	void keyChargesPowerWhileStillAndDrainsWhileMoving() {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(HasisGolfModItems.IRON_CLUB.get()));
		// Pressing the key runs the press handler at once, so starts_swinging and the swing spot
		// are set before any tick.
		HasisGolfModKeyMappings.START_SWINGING_POWER.setDown(true);
		assertTrue(HasisGolfModKeyMappings.START_SWINGING_POWER.isDown());
		assertTrue(vars().starts_swinging);
		assertEquals(List.of(0.5, 64.0, 0.5), List.of(vars().saved_swinging_x, vars().saved_swinging_y, vars().saved_swinging_z));
		StandInLauncher.tick(19);
		// After 19 ticks power is 2.85, that is 19 × 0.15 gained per tick.
		assertEquals(2.85, vars().golfing_power, 1e-9);
		StandInLauncher.tick(3);
		// Three more ticks would give 3.3, but power stops at 3.
		assertEquals(3, vars().golfing_power, 1e-9);
		// Moving 0.5 a tick for 10 ticks drains 0.05 a tick, taking power from 3 to 2.5.
		for (int i = 0; i < 10; i++) {
			player.setDeltaMovement(0.5, 0, 0);
			StandInLauncher.tick();
		}
		assertEquals(2.5, vars().golfing_power, 1e-9);
		HasisGolfModKeyMappings.START_SWINGING_POWER.setDown(false);
		player.setDeltaMovement(0, 0, 0);
		StandInLauncher.tick();
		assertFalse(vars().starts_swinging);
		// Releasing the key ends charging and leaves the power where it was.
		assertEquals(2.5, vars().golfing_power, 1e-9);
		Screen.setAltDown(true);
		StandInLauncher.tick();
		Screen.setAltDown(false);
		// One tick with Alt held takes 0.5 off, from 2.5 to 2.0.
		assertEquals(2.0, vars().golfing_power, 1e-9);
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		StandInLauncher.tick();
		// Power drops to 0 once no club is held.
		assertEquals(0, vars().golfing_power);
	}

	private ItemStack woodsClub() {
		// A woods club whose stats go into custom data under power and innacuracy.
		ItemStack club = new ItemStack(HasisGolfModItems.WOODS_GOLF_CLUB.get());
		CompoundTag stats = new CompoundTag();
		stats.putDouble("power", 4);
		stats.putDouble("innacuracy", 0.5);
		club.set(DataComponents.CUSTOM_DATA, CustomData.of(stats));
		player.setItemInHand(InteractionHand.MAIN_HAND, club);
		return club;
	}

	private void swing(double power) {
		swingAt(player.getX(), player.getY(), player.getZ(), power);
	}

	private void swingAt(double x, double y, double z, double power) {
		vars().saved_swinging_x = x;
		vars().saved_swinging_y = y;
		vars().saved_swinging_z = z;
		vars().golfing_power = power;
		// One tick lets the values just set take hold before the swing.
		StandInLauncher.tick();
		player.swing(InteractionHand.MAIN_HAND);
		StandInLauncher.tick();
	}

	@Test
	void clubSwingHitsMobsThenShootsTheGroundedBall() {
		ItemStack club = woodsClub();
		GolfTeeEntity mob = HasisGolfModEntities.GOLF_TEE.get().create(level);
		// The mob stands two blocks ahead of the swinger, one and a half blocks above the floor.
		mob.moveTo(0.5, 65.5, 2.5, 0, 0);
		mob.setNoAi(true);
		level.addFreshEntity(mob);
		ItemEntity ball = drop(HasisGolfModItems.GOLF_BALL.get(), 0.5, 64, 1.0);
		swing(1.5);
		// The test expects the mob's health to drop from 10 to 5.5, the damage to be of the
		// clubbed type, and an x push of exactly 1.
		assertEquals(10 - 4.5, mob.getHealth(), 1e-6);
		assertTrue(mob.getLastDamageSource().is(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("hasis_golf:clubbed"))));
		assertEquals(1, mob.getDeltaMovement().x);
		assertTrue(ball.isRemoved());
		// The ball next to the swinger becomes a projectile with a speed of about 6.
		assertEquals(6, all(GolfBallProjEntity.class).getFirst().getDeltaMovement().length(), 0.15);
		// One swing counts one stroke, costs one durability, resets the power and records the club
		// name.
		assertEquals(1, vars().player_strokes);
		assertEquals(1, club.getDamageValue());
		assertEquals(0, vars().golfing_power);
		assertEquals("woods_golf_club", vars().player_last_used_club);
		// Power between 1 and 2 plays the hit at its own power.
		assertEquals(1.5, level.sounds.stream().filter(s -> s.sound() != null && s.sound().getLocation().getPath().equals("golf_ball_hit")).findFirst().orElseThrow().volume());

		StandInLauncher.tick(10);
		// Sand lies under the ball for this swing only, and stone is put back after it.
		level.setBlock(new BlockPos(0, 63, 1), Blocks.SAND.defaultBlockState(), 3);
		drop(HasisGolfModItems.GOLF_BALL.get(), 0.5, 64, 1.0);
		// The count taken before the swing is the index of the projectile this swing creates.
		int before = all(GolfBallProjEntity.class).size();
		swing(1.5);
		level.setBlock(new BlockPos(0, 63, 1), Blocks.STONE.defaultBlockState(), 3);
		// From sand the same swing gives a speed of about 2, a third of the 6 on stone.
		assertEquals(2, all(GolfBallProjEntity.class).get(before).getDeltaMovement().length(), 0.15);
	}

	@Test
	void sneakingSwingLiftsLowEntities() {
		woodsClub();
		ArmorStand stand = EntityType.ARMOR_STAND.create(level);
		stand.moveTo(0.5, 64, 2.5, 0, 0);
		level.addFreshEntity(stand);
		// While sneaking, the swing is expected to lift a low entity such as the armor stand at
		// floor level.
		player.setShiftKeyDown(true);
		swing(1.5);
		assertTrue(stand.getDeltaMovement().y > 0.5);
	}

	@Test
	void swingMessageSentToTheClientIsIgnored() {
		// A swing-start message sent to the client must change neither the server's nor the
		// client's variables.
		PacketDistributor.sendToPlayer(player, new StartSwingingPowerMessage(0, 0));
		assertFalse(vars().starts_swinging);
		assertFalse(Minecraft.getInstance().player.getData(HasisGolfModVariables.PLAYER_VARIABLES).starts_swinging);
	}

	@Test
	void swingActsAtTheSwingSpotAndNotOnTheSwinger() {
		woodsClub();
		// A stray ball in flight near the swinger but far from the swing spot is not taken as the shot.
		GolfBallProjEntity stray = new GolfBallProjEntity(HasisGolfModEntities.GOLF_BALL_PROJ.get(), 0.5, 64.5, -1.0, level, ItemStack.EMPTY);
		level.addFreshEntity(stray);
		swingAt(0.5, 64, 2.5, 1.5);
		// Its owner tag stays empty, so the swing did not claim it.
		assertEquals("", stray.getPersistentData().getString("owner"));
		stray.discard();
		StandInLauncher.tick(8);
		// A ball at the swing spot is shot even when it lies over 2 blocks from the swinger.
		ItemEntity ball = drop(HasisGolfModItems.GOLF_BALL.get(), 0.5, 64, 3.0);
		swingAt(0.5, 64, 2.5, 1.5);
		assertTrue(ball.isRemoved());
		// The projectile shot from that ball becomes the player's tracked ball.
		assertEquals(all(GolfBallProjEntity.class).getFirst().getStringUUID(), vars().players_ball);
		// With nothing at the spot, the other player there is pushed and stunned, not the swinger.
		ServerPlayer other = new ServerPlayer(StandInLauncher.server(), level, new GameProfile(UUID.randomUUID(), "Other"));
		// The other player stands 0.8 blocks east of the swinger, whose own position is the swing
		// spot here.
		other.moveTo(1.3, 64, 0.5, 0, 0);
		level.addFreshEntity(other);
		StandInLauncher.tick(8);
		swing(1.5);
		assertTrue(other.hasEffect(HasisGolfModMobEffects.STUNNED));
		assertFalse(player.hasEffect(HasisGolfModMobEffects.STUNNED));
		other.discard();
	}

	@Test
	void swingAtALandmineRespawnsItLitAndFlung() {
		woodsClub();
		drop(HasisGolfModItems.LANDMINE.get(), 0.5, 64, 1.0);
		// A tick passes so the dropped landmine is in place before the swing.
		StandInLauncher.tick();
		swing(1.5);
		// The landmine is looked up by its item, because after the swing a new entity holds it.
		ItemEntity landmine = all(ItemEntity.class).stream().filter(e -> e.getItem().is(HasisGolfModItems.LANDMINE.get())).findFirst().orElseThrow();
		assertTrue(landmine.getItem().get(DataComponents.CUSTOM_DATA).copyTag().getBoolean("lit"));
		assertTrue(landmine.getDeltaMovement().length() > 0);
	}

	@Test
	void tpMovesThePlayerToItsGroundedBall() {
		ItemEntity ball = drop(HasisGolfModItems.GOLF_BALL.get(), 3.5, 64, 3.5);
		// players_ball is pointed at the dropped ball by hand, as a landing would do.
		vars().players_ball = ball.getStringUUID();
		level.setBlock(new BlockPos(3, 65, 3), Blocks.STONE.defaultBlockState(), 3);
		StandInLauncher.runCommand("/golf tp");
		// With a block above the ball there is no room to stand, so /golf tp leaves the player
		// where it was.
		assertEquals(0.5, player.getX());
		level.setBlock(new BlockPos(3, 65, 3), Blocks.AIR.defaultBlockState(), 3);
		StandInLauncher.runCommand("/golf tp");
		// With the block gone, the player is moved to the ball's exact position.
		assertEquals(List.of(3.5, 64.0, 3.5), List.of(player.getX(), player.getY(), player.getZ()));
	}

	@Test
	void golfCommandStartsResetsAndEndsAGame() {
		// The flag is static and shared, so it is cleared first.
		HasisGolfModVariables.running_golf_game = false;
		StandInLauncher.runCommand("/golf start");
		assertEquals("The game has been started!", player.chatMessages.getLast().getString());
		StandInLauncher.runCommand("/golf start");
		// A second start reports on the action bar instead of in chat.
		assertEquals("§6Already playing...", player.actionBarMessages.getLast().getString());
		vars().player_strokes = 3;
		vars().all_golf_strokes = 2;
		StandInLauncher.runCommand("/golf reset");
		// reset adds the player's strokes to all_golf_strokes and zeroes them: 3 + 2 = 5.
		assertEquals(List.of(0.0, 5.0), List.of(vars().player_strokes, vars().all_golf_strokes));
		StandInLauncher.runCommand("/golf end");
		assertEquals("The game has been ended", player.chatMessages.getLast().getString());
		assertEquals(0, vars().all_golf_strokes);
		// end zeroes both the total and the all_strokes score.
		assertEquals(0, level.getScoreboard().getOrCreatePlayerScore(ScoreHolder.forNameOnly("Dev"), level.getScoreboard().getObjective("all_strokes")).get());
		StandInLauncher.runCommand("/golf end");
		// Ending a game that is not running gives an error in chat.
		assertEquals("§4Can't end a not running game...", player.chatMessages.getLast().getString());
	}

	@Test
	void stunnedStopsMovementAndIsHidden() {
		// A stun lasting 100 ticks at amplifier 0.
		MobEffectInstance stun = new MobEffectInstance(HasisGolfModMobEffects.STUNNED, 100, 0);
		player.addEffect(stun);
		// While stunned, the movement speed attribute reads 0.
		assertEquals(0, player.getAttributeValue(Attributes.MOVEMENT_SPEED));
		IClientMobEffectExtensions client = IClientMobEffectExtensions.of(HasisGolfModMobEffects.STUNNED.get());
		// The effect's client extensions hide it both in the inventory and on the HUD.
		assertFalse(client.isVisibleInInventory(stun));
		assertFalse(client.isVisibleInGui(stun));
	}

	private static List<String> overlayTexts(GuiGraphics graphics) {
		return graphics.texts.stream().map(GuiGraphics.Text::text).toList();
	}

	@Test
	void overlayShowsPowerAndStrokesWhileAClubIsHeld() {
		vars().golfing_power = 1.5;
		vars().markSyncDirty();
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(HasisGolfModItems.PUTTER_CLUB.get()));
		StandInLauncher.tick();
		// Power is set and synced again after the first tick, so the client copy holds 1.5 when
		// the overlay draws.
		vars().golfing_power = 1.5;
		vars().markSyncDirty();
		StandInLauncher.tick();
		// renderGui returns a GuiGraphics whose texts and blits lists record what was drawn.
		GuiGraphics shown = Minecraft.getInstance().renderGui();
		// Power shows as 1.5 out of 3, and the stroke count as 0.
		assertTrue(overlayTexts(shown).containsAll(List.of("Power: 1.5 / 3", "§70§r (0 strokes)")));
		assertTrue(shown.blits.isEmpty());
		ConfigClientConfiguration.BETA.set(true);
		// The BETA client option adds image draws, and it is switched back off for later tests.
		assertFalse(Minecraft.getInstance().renderGui().blits.isEmpty());
		ConfigClientConfiguration.BETA.set(false);
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		// With no club in hand nothing is drawn.
		assertTrue(Minecraft.getInstance().renderGui().texts.isEmpty());
	}

	@Test
	void fluidWidgetDrawsItsLevelAndTooltip() {
		Screen screen = new Screen(Component.empty()) {
		};
		// An empty anonymous screen, 427 by 240, to host the widget.
		screen.init(Minecraft.getInstance(), 427, 240);
		FluidTank tank = new FluidTank(1000);
		// A 16 by 52 widget over a 1000 mB tank, with no tooltip override.
		FluidStackWidget emptyWidget = new FluidStackWidget(screen, tank, 0, 0, 16, 52, null);
		GuiGraphics empty = new GuiGraphics(427, 240);
		emptyWidget.renderWidget(empty, 5, 5, 0);
		// An empty tank shows Air and 0mB.
		assertEquals(List.of(List.of("Air", "0mB / 1000mB")), empty.tooltips);
		tank.fill(new FluidStack(Fluids.WATER, 500), IFluidHandler.FluidAction.EXECUTE);
		GuiGraphics graphics = new GuiGraphics(427, 240);
		// The same widget reads the tank each time it draws, so filling the tank changes the next
		// render.
		emptyWidget.renderWidget(graphics, 5, 5, 0);
		// Half full, 500 of 1000 mB fills 26 of the 52 pixels.
		assertEquals(26, graphics.blits.stream().mapToInt(GuiGraphics.Blit::height).sum());
		assertEquals(List.of(List.of("Water", "500mB / 1000mB")), graphics.tooltips);
	}
}
