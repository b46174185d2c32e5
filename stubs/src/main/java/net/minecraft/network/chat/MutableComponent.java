// Stand-in for the host's API.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.UnaryOperator;
import java.util.regex.*;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;
import net.minecraft.util.FormattedCharSequence;

public class MutableComponent implements Component {
	private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");
	@Nullable
	final String text;
	@Nullable
	final String key;
	@Nullable
	final String fallback;
	final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	private MutableComponent(@Nullable String text, @Nullable String key, @Nullable String fallback, Object[] args) {
		this.text = text;
		this.key = key;
		this.fallback = fallback;
		this.args = args;
	}

	static MutableComponent create(@Nullable String text, @Nullable String key, @Nullable String fallback, Object[] args) {
		return new MutableComponent(text, key, fallback, args);
	}

	public MutableComponent setStyle(Style style) {
		this.style = style;
		return this;
	}

	public MutableComponent append(String text) {
		return append(Component.literal(text));
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent withStyle(UnaryOperator<Style> modifier) {
		return setStyle(modifier.apply(style));
	}

	public MutableComponent withStyle(Style style) {
		return setStyle(style.applyTo(this.style));
	}

	public MutableComponent withStyle(ChatFormatting... formats) {
		return setStyle(style.applyFormats(formats));
	}

	public MutableComponent withStyle(ChatFormatting format) {
		return setStyle(style.applyFormat(format));
	}

	public MutableComponent withColor(int color) {
		return setStyle(style.withColor(color));
	}

	public Style getStyle() {
		return style;
	}

	public List<Component> getSiblings() {
		return siblings;
	}

	private String ownText() {
		if (key == null)
			return text;
		Language language = Language.getInstance();
		String format = fallback != null ? language.getOrDefault(key, fallback) : language.getOrDefault(key);
		StringBuilder sb = new StringBuilder();
		Matcher m = FORMAT.matcher(format);
		int last = 0, next = 0;
		while (m.find()) {
			sb.append(format, last, m.start());
			last = m.end();
			if (m.group(2).equals("%")) {
				sb.append('%');
				continue;
			}
			// Any specifier besides %s and %% is copied as written, and an argument index out of
			// range prints null; Minecraft instead shows the whole template unformatted in either
			// case.
			if (!m.group(2).equals("s")) {
				sb.append(m.group());
				continue;
			}
			int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
			Object arg = index >= 0 && index < args.length ? args[index] : null;
			sb.append(arg instanceof Component c ? c.getString() : arg == null ? "null" : String.valueOf(arg));
		}
		return sb.append(format.substring(last)).toString();
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(ownText());
		for (Component sibling : siblings)
			sb.append(sibling.getString());
		return sb.toString();
	}

	@Override
	public MutableComponent copy() {
		MutableComponent c = new MutableComponent(text, key, fallback, args).setStyle(style);
		c.siblings.addAll(siblings);
		return c;
	}

	@Override
	public FormattedCharSequence getVisualOrderText() {
		List<FormattedCharSequence> parts = new ArrayList<>();
		collect(Style.EMPTY, parts);
		return FormattedCharSequence.composite(parts);
	}

	private void collect(Style parent, List<FormattedCharSequence> parts) {
		Style own = style.applyTo(parent);
		parts.add(FormattedCharSequence.forward(ownText(), own));
		for (Component sibling : siblings)
			((MutableComponent) sibling).collect(own, parts);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof MutableComponent c && Objects.equals(text, c.text) && Objects.equals(key, c.key) && Objects.equals(fallback, c.fallback)
				&& Arrays.equals(args, c.args) && style.equals(c.style) && siblings.equals(c.siblings);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, key, style, siblings);
	}

	@Override
	public String toString() {
		return key != null ? "translation{key='" + key + "', args=" + Arrays.toString(args) + "}" + (siblings.isEmpty() ? "" : siblings) : "literal{" + text + "}" + (siblings.isEmpty() ? "" : siblings);
	}
}
