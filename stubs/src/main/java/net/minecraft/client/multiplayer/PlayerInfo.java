// Stand-in for the host's API.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

public class PlayerInfo {
	private final GameProfile profile;

	public PlayerInfo(GameProfile profile, boolean enforceSecureChat) {
		this.profile = profile;
	}

	public GameProfile getProfile() {
		return profile;
	}
}
