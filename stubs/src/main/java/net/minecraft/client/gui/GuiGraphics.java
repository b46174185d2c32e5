// Stand-in for the host's API.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.LivingEntity;

public class GuiGraphics {
	public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
	}

	public record Text(String text, int x, int y, int color) {
	}

	public final List<Text> texts = new ArrayList<>();
	public final List<Blit> blits = new ArrayList<>();
	public final List<List<String>> tooltips = new ArrayList<>();
	public final List<LivingEntity> entities = new ArrayList<>();
	private final PoseStack pose = new PoseStack();
	private final int width;
	private final int height;

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int guiWidth() {
		return width;
	}

	public int guiHeight() {
		return height;
	}

	public PoseStack pose() {
		return pose;
	}

	/**
	 * These calls only record texts, blits, tooltips and entities in the public lists, and nothing
	 * is drawn, unlike Minecraft.
	 */
	public int drawString(Font font, @Nullable String text, int x, int y, int color, boolean dropShadow) {
		if (text == null)
			return 0;
		texts.add(new Text(text, (int) pose.mapX(x), (int) pose.mapY(y), color));
		return x + font.width(text) + (dropShadow ? 1 : 0);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		blit(atlasLocation, x, y, 0, uOffset, vOffset, width, height, textureWidth, textureHeight);
	}

	public void blit(ResourceLocation atlasLocation, int x, int y, int blitOffset, float uOffset, float vOffset, int uWidth, int vHeight, int textureWidth, int textureHeight) {
		blits.add(new Blit(atlasLocation, (int) pose.mapX(x), (int) pose.mapY(y), uWidth, vHeight));
	}

	public void renderTooltip(Font font, List<? extends FormattedCharSequence> tooltipLines, int mouseX, int mouseY) {
		List<String> lines = new ArrayList<>();
		for (FormattedCharSequence line : tooltipLines)
			lines.add(Font.plain(line));
		tooltips.add(lines);
	}
}
