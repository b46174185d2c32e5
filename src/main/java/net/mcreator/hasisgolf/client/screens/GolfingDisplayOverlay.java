/*
 * Client HUD overlay for golfing. On every GUI render it asks a set of procedures what to show for
 * the local player, then draws three text rows, up to seven power-bar images, a beta badge and a
 * small figure of an entity. All positions are measured from the bottom-left corner of the screen,
 * except the figure, which sits at the bottom right. Each element is drawn only if its procedure
 * says so, so the overlay holds no state of its own.
 */
package net.mcreator.hasisgolf.client.screens;

import net.mcreator.hasisgolf.procedures.BetaRenderProcedure;
import net.mcreator.hasisgolf.procedures.GolfingDisplayOverlayIngameProcedure;
import net.mcreator.hasisgolf.procedures.RenderPicture01Procedure;
import net.mcreator.hasisgolf.procedures.RenderPicture02Procedure;
import net.mcreator.hasisgolf.procedures.RenderPicture03Procedure;
import net.mcreator.hasisgolf.procedures.RenderPicture04Procedure;
import net.mcreator.hasisgolf.procedures.RenderPicture05Procedure;
import net.mcreator.hasisgolf.procedures.RenderPicture06Procedure;
import net.mcreator.hasisgolf.procedures.RenderPicture07Procedure;
import net.mcreator.hasisgolf.procedures.ReturnCurrentGolfballStatedProcedure;
import net.mcreator.hasisgolf.procedures.ReturnGolfingPowerNumberTextProcedure;
import net.mcreator.hasisgolf.procedures.ReturnPlayerProcedure;
import net.mcreator.hasisgolf.procedures.ReturnPlayerStrokesProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber({Dist.CLIENT})
public class GolfingDisplayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// The width is needed only for the figure's right-aligned box. The height anchors every
		// row.
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		// This is null before a world is joined, which the guard below handles.
		Player entity = Minecraft.getInstance().player;
		// Shown only while a club or a hasis_golf:items/ui_show item is held.
		if (entity == null || !GolfingDisplayOverlayIngameProcedure.execute(entity))
			return;
		// The rows stack upward 12 pixels apart, at h-64, h-52 and h-40. The colour argument -1 is
		// the same for all three.
		event.getGuiGraphics().drawString(Minecraft.getInstance().font, ReturnGolfingPowerNumberTextProcedure.execute(entity), 6, h - 64, -1, false);
		event.getGuiGraphics().drawString(Minecraft.getInstance().font, ReturnPlayerStrokesProcedure.execute(entity.level(), entity), 6, h - 52, -1, false);
		event.getGuiGraphics().drawString(Minecraft.getInstance().font, ReturnCurrentGolfballStatedProcedure.execute(entity), 6, h - 40, -1, false);
		// The power bar: one segment per step of charged power, each only with the BETA option on.
		if (RenderPicture01Procedure.execute(entity)) {
			// The segments sit side by side 16 pixels apart, at x values 6, 22, 38, and so on up
			// to 102, all in one row at h-26.
			event.getGuiGraphics().blit(ResourceLocation.parse("hasis_golf:textures/screens/power_bar_01.png"), 6, h - 26, 0, 0, 16, 16, 16, 16);
		}
		if (RenderPicture02Procedure.execute(entity)) {
			event.getGuiGraphics().blit(ResourceLocation.parse("hasis_golf:textures/screens/power_bar_02.png"), 22, h - 26, 0, 0, 16, 16, 16, 16);
		}
		if (RenderPicture03Procedure.execute(entity)) {
			event.getGuiGraphics().blit(ResourceLocation.parse("hasis_golf:textures/screens/power_bar_03.png"), 38, h - 26, 0, 0, 16, 16, 16, 16);
		}
		if (RenderPicture04Procedure.execute(entity)) {
			event.getGuiGraphics().blit(ResourceLocation.parse("hasis_golf:textures/screens/power_bar_04.png"), 54, h - 26, 0, 0, 16, 16, 16, 16);
		}
		if (RenderPicture05Procedure.execute(entity)) {
			event.getGuiGraphics().blit(ResourceLocation.parse("hasis_golf:textures/screens/power_bar_05.png"), 70, h - 26, 0, 0, 16, 16, 16, 16);
		}
		if (RenderPicture06Procedure.execute(entity)) {
			event.getGuiGraphics().blit(ResourceLocation.parse("hasis_golf:textures/screens/power_bar_06.png"), 86, h - 26, 0, 0, 16, 16, 16, 16);
		}
		if (RenderPicture07Procedure.execute(entity)) {
			event.getGuiGraphics().blit(ResourceLocation.parse("hasis_golf:textures/screens/power_bar_07.png"), 102, h - 26, 0, 0, 16, 16, 16, 16);
		}
		if (BetaRenderProcedure.execute()) {
			// Drawn at h-84, above the three text rows.
			event.getGuiGraphics().blit(ResourceLocation.parse("hasis_golf:textures/screens/beta.png"), 6, h - 84, 0, 0, 16, 16, 16, 16);
		}
		// The pattern match skips the figure when the procedure returns null or an entity that is
		// not living.
		if (ReturnPlayerProcedure.execute(entity) instanceof LivingEntity livingEntity) {
			// The figure fits the box from (w-46, h-72) to (w-6, h-6), which is 40 by 66 pixels,
			// at scale 30. With both angle arguments at 0 it faces straight out instead of
			// following the mouse.
			InventoryScreen.renderEntityInInventoryFollowsAngle(event.getGuiGraphics(), w - 46, h - 72, w - 6, h - 6, 30, 0.0625f, 0f, 0f, livingEntity);
		}
	}
}
