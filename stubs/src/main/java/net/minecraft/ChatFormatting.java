// Stand-in for the host's API.
package net.minecraft;

import java.util.Locale;
import javax.annotation.Nullable;

public enum ChatFormatting {
	BLUE('9', 5592575),
	AQUA('b', 5636095),
	LIGHT_PURPLE('d', 16733695),
	YELLOW('e', 16777045),
	WHITE('f', 16777215),
	OBFUSCATED('k', null),
	BOLD('l', null),
	STRIKETHROUGH('m', null),
	UNDERLINE('n', null),
	ITALIC('o', null),
	RESET('r', null);

	private final char code;
	@Nullable
	private final Integer color;

	ChatFormatting(char code, @Nullable Integer color) {
		this.code = code;
		this.color = color;
	}

	public boolean isColor() {
		return color != null;
	}

	@Nullable
	public Integer getColor() {
		return color;
	}

	public String getName() {
		return name().toLowerCase(Locale.ROOT);
	}

	/**
	 * Needs the exact lower-case name here; the game's lookup lower-cases the argument first.
	 */
	@Nullable
	public static ChatFormatting getByName(@Nullable String name) {
		for (ChatFormatting f : values())
			if (f.getName().equals(name))
				return f;
		return null;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
