/*
 * Client screen for the club bundle menu. It draws one background texture at the menu's size and
 * places text labels on top. The menu supplies the player, and that player decides whether the
 * clubs hint shows.
 */
package net.mcreator.hasisgolf.client.gui;

import net.mcreator.hasisgolf.procedures.ReturnShowClubsTextProcedure;
import net.mcreator.hasisgolf.procedures.ReturnTextInventoryProcedure;
import net.mcreator.hasisgolf.world.inventory.ClubBundleGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ClubBundleGuiScreen extends AbstractContainerScreen<ClubBundleGuiMenu> {
	/**
	 * Parsed once and shared by every instance of this screen.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("hasis_golf:textures/screens/club_bundle_gui.png");
	/**
	 * Taken from the menu so the label check looks at the same player the menu was opened for.
	 */
	private final Player entity;

	public ClubBundleGuiScreen(ClubBundleGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.entity = container.entity;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The parent draws the background, the slots and the labels. The tooltip comes last so it
		// sits above them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The source size given equals the drawn size, so the whole texture maps 1:1 onto the
		// image area at leftPos and topPos.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	/**
	 * The inventory label always; the clubs hint only while the held bundle is empty.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The coordinates are relative to the image's top-left corner, and the negative int is the
		// packed text colour. The same colour is used for both labels.
		guiGraphics.drawString(this.font, ReturnTextInventoryProcedure.execute(), 7, 73, -12829636, false);
		if (ReturnShowClubsTextProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.hasis_golf.club_bundle_gui.label_clubs").getString(), 35, 24, -12829636, false);
	}
}
