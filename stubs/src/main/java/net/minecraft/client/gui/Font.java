// Stand-in for the host's API.
package net.minecraft.client.gui;

import net.minecraft.util.FormattedCharSequence;

public class Font {
	/**
	 * Every code point counts as six pixels here, unlike Minecraft's per-glyph widths.
	 */
	public int width(String text) {
		return text.codePointCount(0, text.length()) * 6;
	}

	public static String plain(FormattedCharSequence text) {
		StringBuilder builder = new StringBuilder();
		text.accept((index, style, codePoint) -> {
			builder.appendCodePoint(codePoint);
			return true;
		});
		return builder.toString();
	}
}
