// Stand-in for the host's API.
package net.minecraft.network.chat;

import javax.annotation.Nullable;
import com.google.gson.*;
import net.minecraft.ChatFormatting;
import net.minecraft.core.HolderLookup;
import net.minecraft.util.FormattedCharSequence;

public interface Component extends FormattedText {
	@Override
	String getString();

	MutableComponent copy();

	FormattedCharSequence getVisualOrderText();

	static MutableComponent literal(String text) {
		return MutableComponent.create(text, null, null, new Object[0]);
	}

	static MutableComponent translatable(String key) {
		return MutableComponent.create(null, key, null, new Object[0]);
	}

	static MutableComponent translatable(String key, Object... args) {
		return MutableComponent.create(null, key, null, args);
	}

	static MutableComponent empty() {
		return literal("");
	}

	class Serializer {
		@Nullable
		public static MutableComponent fromJson(String json, HolderLookup.Provider provider) {
			JsonElement element = JsonParser.parseString(json);
			return element == null || element.isJsonNull() ? null : fromJson(element, provider);
		}

		/**
		 * Reads only text or translate content, color and the five decoration flags; Minecraft
		 * also decodes keybind, score, selector and nbt content, click and hover events, insertion
		 * and font, all ignored here.
		 */
		@Nullable
		public static MutableComponent fromJson(@Nullable JsonElement json, HolderLookup.Provider provider) {
			if (json == null || json.isJsonNull())
				return null;
			if (json.isJsonPrimitive())
				return Component.literal(json.getAsString());
			if (json.isJsonArray()) {
				MutableComponent result = null;
				for (JsonElement e : json.getAsJsonArray()) {
					MutableComponent c = fromJson(e, provider);
					if (result == null)
						result = c;
					else
						result.append(c);
				}
				// An empty array gives an empty component here; Minecraft rejects it.
				return result == null ? Component.empty() : result;
			}
			JsonObject o = json.getAsJsonObject();
			MutableComponent c;
			if (o.has("translate")) {
				Object[] args = new Object[0];
				if (o.has("with")) {
					JsonArray with = o.getAsJsonArray("with");
					args = new Object[with.size()];
					for (int i = 0; i < args.length; i++) {
						JsonElement a = with.get(i);
						args[i] = a.isJsonPrimitive() ? (a.getAsJsonPrimitive().isNumber() ? a.getAsNumber() : a.getAsJsonPrimitive().isBoolean() ? a.getAsBoolean() : a.getAsString()) : fromJson(a, provider);
					}
				}
				c = MutableComponent.create(null, o.get("translate").getAsString(), o.has("fallback") ? o.get("fallback").getAsString() : null, args);
			} else
				c = Component.literal(o.has("text") ? o.get("text").getAsString() : "");
			Style style = Style.EMPTY;
			if (o.has("color")) {
				String color = o.get("color").getAsString();
				ChatFormatting f = ChatFormatting.getByName(color);
				if (f != null && f.isColor())
					style = style.withColor(f);
				else if (color.startsWith("#"))
					style = style.withColor(Integer.parseInt(color.substring(1), 16));
				else
					throw new IllegalArgumentException("Invalid color: " + color);
			}
			if (o.has("bold"))
				style = style.withBold(o.get("bold").getAsBoolean());
			if (o.has("italic"))
				style = style.withItalic(o.get("italic").getAsBoolean());
			if (o.has("underlined"))
				style = style.withUnderlined(o.get("underlined").getAsBoolean());
			if (o.has("strikethrough"))
				style = style.withStrikethrough(o.get("strikethrough").getAsBoolean());
			if (o.has("obfuscated"))
				style = style.withObfuscated(o.get("obfuscated").getAsBoolean());
			c.setStyle(style);
			if (o.has("extra"))
				for (JsonElement e : o.getAsJsonArray("extra"))
					c.append(fromJson(e, provider));
			return c;
		}

		public static String toJson(Component component, HolderLookup.Provider provider) {
			return toJsonTree(component).toString();
		}

		/**
		 * Always writes an object; Minecraft writes a plain literal with no style or siblings as a
		 * bare JSON string.
		 */
		private static JsonElement toJsonTree(Component component) {
			JsonObject o = new JsonObject();
			MutableComponent c = (MutableComponent) component;
			if (c.key != null) {
				o.addProperty("translate", c.key);
				if (c.fallback != null)
					o.addProperty("fallback", c.fallback);
				if (c.args.length > 0) {
					JsonArray with = new JsonArray();
					for (Object a : c.args)
						with.add(a instanceof Component ac ? toJsonTree(ac) : a instanceof Number n ? new JsonPrimitive(n) : a instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(String.valueOf(a)));
					o.add("with", with);
				}
			} else
				o.addProperty("text", c.text);
			Style s = c.getStyle();
			if (s.color != null)
				o.addProperty("color", s.color.serialize());
			if (s.bold != null)
				o.addProperty("bold", s.bold);
			if (s.italic != null)
				o.addProperty("italic", s.italic);
			if (s.underlined != null)
				o.addProperty("underlined", s.underlined);
			if (s.strikethrough != null)
				o.addProperty("strikethrough", s.strikethrough);
			if (s.obfuscated != null)
				o.addProperty("obfuscated", s.obfuscated);
			if (!c.getSiblings().isEmpty()) {
				JsonArray extra = new JsonArray();
				for (Component sib : c.getSiblings())
					extra.add(toJsonTree(sib));
				o.add("extra", extra);
			}
			return o;
		}
	}
}
