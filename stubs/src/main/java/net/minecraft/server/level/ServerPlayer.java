// Stand-in for the host's API.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public ServerGamePacketListenerImpl connection;
	private int containerCounter;
	private String lastPrintedActionBar;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, level.getSharedSpawnPos(), 0.0F, profile);
		this.server = server;
		this.connection = new ServerGamePacketListenerImpl(server, new Connection(), this);
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	/**
	 * Prints the text to standard output instead of sending a chat packet; an action bar text is
	 * printed again only after it changes.
	 */
	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		super.displayClientMessage(message, actionBar);
		String text = message.getString();
		if (!actionBar)
			System.out.println("[CHAT] " + text);
		else if (!text.equals(lastPrintedActionBar))
			System.out.println("[ACTION BAR] " + text);
		if (actionBar)
			lastPrintedActionBar = text;
	}

	@Override
	public void sendSystemMessage(Component message) {
		sendSystemMessage(message, false);
	}

	public void sendSystemMessage(Component message, boolean overlay) {
		displayClientMessage(message, overlay);
	}

	@Override
	public boolean acceptsSuccess() {
		return true;
	}

	@Override
	public boolean acceptsFailure() {
		return true;
	}

	@Override
	public void teleportTo(double x, double y, double z) {
		connection.teleport(x, y, z, getYRot(), getXRot());
	}

	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(server.registryAccess());
		extraDataWriter.accept(buf);
		containerMenu = menu;
		// Builds the screen directly on the local client, where the game sends an open-screen
		// packet through the player's connection.
		MenuScreens.create(menu.getType(), Minecraft.getInstance(), menu.containerId, provider.getDisplayName(), buf);
		return OptionalInt.of(menu.containerId);
	}

	@Override
	public void closeContainer() {
		if (containerMenu != inventoryMenu)
			containerMenu.removed(this);
		super.closeContainer();
		Player client = Minecraft.getInstance().player;
		if (client != null && client.getUUID().equals(getUUID()) && client.containerMenu != client.inventoryMenu)
			client.closeContainer();
	}

	public void restoreFrom(ServerPlayer that, boolean keepEverything) {
		if (keepEverything)
			getInventory().replaceWith(that.getInventory());
		AttachmentHolder.copyAttachments(registryAccess(), that, this, !keepEverything);
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(this, that, !keepEverything));
	}
}
