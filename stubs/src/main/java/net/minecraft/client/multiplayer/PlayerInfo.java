// Stand-in for the host's API.
package net.minecraft.client.multiplayer;

public class PlayerInfo {
}
