// Stand-in for the host's API.
package net.minecraft.network.chat;

public interface FormattedText {
	String getString();
}
