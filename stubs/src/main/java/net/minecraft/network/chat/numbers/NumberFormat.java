// Stand-in for the host's API.
package net.minecraft.network.chat.numbers;

/**
 * Declares no methods here; the game's interface turns score numbers into text components.
 */
public interface NumberFormat {
}
