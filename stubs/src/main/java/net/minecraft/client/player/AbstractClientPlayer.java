// Stand-in for the host's API.
package net.minecraft.client.player;

import javax.annotation.Nullable;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.*;

public abstract class AbstractClientPlayer extends Player {
	/**
	 * The game's constructor takes no inventory argument.
	 */
	protected AbstractClientPlayer(ClientLevel clientLevel, GameProfile gameProfile, @Nullable Inventory sharedInventory) {
		super(clientLevel, gameProfile, sharedInventory);
	}
}
