// Stand-in for the host's API.
package net.minecraft.nbt;

import java.util.*;
import java.util.regex.Pattern;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class TagParser {
	private static final Pattern DOUBLE_NOSUFFIX = Pattern.compile("[-+]?(?:[0-9]+[.]|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?", Pattern.CASE_INSENSITIVE);
	private static final Pattern DOUBLE = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?d", Pattern.CASE_INSENSITIVE);
	private static final Pattern FLOAT = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?f", Pattern.CASE_INSENSITIVE);
	private static final Pattern BYTE = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)b", Pattern.CASE_INSENSITIVE);
	private static final Pattern LONG = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)l", Pattern.CASE_INSENSITIVE);
	private static final Pattern SHORT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)s", Pattern.CASE_INSENSITIVE);
	private static final Pattern INT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)");
	private final String s;
	private int pos;

	private TagParser(String s) {
		this.s = s;
	}

	public static CompoundTag parseTag(String text) throws CommandSyntaxException {
		TagParser p = new TagParser(text);
		CompoundTag tag = p.readCompound();
		p.skip();
		if (p.pos < p.s.length())
			throw p.error("Unexpected trailing data");
		return tag;
	}

	private CommandSyntaxException error(String message) {
		return new CommandSyntaxException(message + " at position " + pos + ": " + s);
	}

	private void skip() {
		while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
			pos++;
	}

	private char peek() throws CommandSyntaxException {
		skip();
		if (pos >= s.length())
			throw error("Unexpected end");
		return s.charAt(pos);
	}

	private void expect(char c) throws CommandSyntaxException {
		if (peek() != c)
			throw error("Expected '" + c + "'");
		pos++;
	}

	private boolean tryConsume(char c) throws CommandSyntaxException {
		if (peek() == c) {
			pos++;
			return true;
		}
		return false;
	}

	private CompoundTag readCompound() throws CommandSyntaxException {
		expect('{');
		CompoundTag tag = new CompoundTag();
		if (tryConsume('}'))
			return tag;
		// After a comma another key is required, so {a:1,} fails here; Minecraft's parser accepts
		// a trailing comma before the closing brace, and likewise in lists.
		do {
			String key = readString();
			if (key.isEmpty())
				throw error("Expected key");
			expect(':');
			tag.put(key, readValue());
		} while (tryConsume(','));
		expect('}');
		return tag;
	}

	private Tag readValue() throws CommandSyntaxException {
		char c = peek();
		if (c == '{')
			return readCompound();
		if (c == '[')
			return readList();
		boolean quoted = c == '"' || c == '\'';
		String text = readString();
		return quoted ? StringTag.valueOf(text) : typed(text);
	}

	private Tag readList() throws CommandSyntaxException {
		expect('[');
		if (pos + 1 < s.length() && s.charAt(pos + 1) == ';' && "BIL".indexOf(s.charAt(pos)) >= 0) {
			char kind = s.charAt(pos);
			pos += 2;
			List<Tag> values = new ArrayList<>();
			if (!tryConsume(']')) {
				do
					values.add(readValue());
				while (tryConsume(','));
				expect(']');
			}
			// Byte and long arrays are read but then rejected here, while Minecraft parses them
			// into byte and long array tags.
			if (kind != 'I')
				throw error("Only int arrays are supported");
			return new IntArrayTag(values.stream().mapToInt(v -> ((NumericTag) v).getAsInt()).toArray());
		}
		ListTag list = new ListTag();
		if (tryConsume(']'))
			return list;
		do {
			if (!list.addTag(list.size(), readValue()))
				throw error("Can't mix element types in a list");
		} while (tryConsume(','));
		expect(']');
		return list;
	}

	private String readString() throws CommandSyntaxException {
		char c = peek();
		StringBuilder sb = new StringBuilder();
		if (c == '"' || c == '\'') {
			pos++;
			while (true) {
				if (pos >= s.length())
					throw error("Unclosed quoted string");
				char ch = s.charAt(pos++);
				// Any character after a backslash is taken literally; Minecraft only accepts an
				// escaped backslash or the closing quote and rejects other escapes.
				if (ch == '\\') {
					if (pos >= s.length())
						throw error("Unclosed quoted string");
					sb.append(s.charAt(pos++));
				} else if (ch == c)
					return sb.toString();
				else
					sb.append(ch);
			}
		}
		while (pos < s.length()) {
			char ch = s.charAt(pos);
			if (!(ch >= '0' && ch <= '9' || ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z' || ch == '_' || ch == '-' || ch == '.' || ch == '+'))
				break;
			sb.append(ch);
			pos++;
		}
		return sb.toString();
	}

	private Tag typed(String text) throws CommandSyntaxException {
		if (text.isEmpty())
			throw error("Expected value");
		try {
			if (FLOAT.matcher(text).matches())
				return FloatTag.valueOf(Float.parseFloat(text.substring(0, text.length() - 1)));
			if (BYTE.matcher(text).matches())
				return ByteTag.valueOf(Byte.parseByte(text.substring(0, text.length() - 1)));
			if (LONG.matcher(text).matches())
				return LongTag.valueOf(Long.parseLong(text.substring(0, text.length() - 1)));
			if (SHORT.matcher(text).matches())
				return ShortTag.valueOf(Short.parseShort(text.substring(0, text.length() - 1)));
			if (INT.matcher(text).matches())
				return IntTag.valueOf(Integer.parseInt(text));
			if (DOUBLE.matcher(text).matches())
				return DoubleTag.valueOf(Double.parseDouble(text.substring(0, text.length() - 1)));
			if (DOUBLE_NOSUFFIX.matcher(text).matches())
				return DoubleTag.valueOf(Double.parseDouble(text));
		} catch (NumberFormatException ignored) {
		}
		if (text.equalsIgnoreCase("true"))
			return ByteTag.valueOf(true);
		if (text.equalsIgnoreCase("false"))
			return ByteTag.valueOf(false);
		return StringTag.valueOf(text);
	}
}
