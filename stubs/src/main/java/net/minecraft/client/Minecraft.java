// Stand-in for the host's API.
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
	/**
	 * The scaled GUI size is fixed here, while in Minecraft it follows the window size and GUI
	 * scale.
	 */
	private static final int GUI_WIDTH = 427;
	private static final int GUI_HEIGHT = 240;
	private static final Minecraft instance = new Minecraft();
	@Nullable
	public LocalPlayer player;
	@Nullable
	public ClientLevel level;
	@Nullable
	public Screen screen;
	public final Font font = new Font();
	private final TextureManager textureManager = new TextureManager();
	private final EntityModelSet entityModels = new EntityModelSet();
	@Nullable
	private ClientPacketListener connection;

	public static Minecraft getInstance() {
		return instance;
	}

	@Nullable
	public ClientPacketListener getConnection() {
		return connection;
	}

	/**
	 * setScreen(null) only clears the screen here, whereas Minecraft shows the title screen when
	 * no level is loaded.
	 */
	public void setScreen(@Nullable Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(this, GUI_WIDTH, GUI_HEIGHT);
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public EntityModelSet getEntityModels() {
		return entityModels;
	}

	public void joinIntegrated(ServerPlayer serverPlayer) {
		EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(entityModels));
		this.level = new ClientLevel(serverPlayer.level());
		this.player = new LocalPlayer(this, this.level, serverPlayer);
		this.level.addFreshEntity(this.player);
		this.connection = new ClientPacketListener();
	}

	public GuiGraphics renderGui() {
		GuiGraphics graphics = new GuiGraphics(GUI_WIDTH, GUI_HEIGHT);
		if (!NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics)).isCanceled())
			NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
		return graphics;
	}
}
