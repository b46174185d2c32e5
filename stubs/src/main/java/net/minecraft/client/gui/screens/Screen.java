// Stand-in for the host's API.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
	private static boolean altDown;
	public int width;
	public int height;
	protected Minecraft minecraft;
	protected Font font;

	/**
	 * The title is ignored here, whereas Minecraft keeps it.
	 */
	protected Screen(Component title) {
	}

	/**
	 * This returns the flag set through setAltDown, while Minecraft reads the live Alt key state.
	 */
	public static boolean hasAltDown() {
		return altDown;
	}

	public static void setAltDown(boolean down) {
		altDown = down;
	}

	public Minecraft getMinecraft() {
		return minecraft;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		this.init();
	}

	protected void init() {
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
	}

	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
	}

	public void removed() {
	}
}
