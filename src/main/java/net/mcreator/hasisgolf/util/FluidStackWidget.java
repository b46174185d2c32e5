/*
 * Draws a FluidTank's contents as a GUI widget. The fluid's still texture, tinted with its client
 * tint colour, is tiled in 16-pixel squares from the bottom of the widget up to a height
 * proportional to the fill level. Hovering shows a tooltip: either the fluid name and amount in
 * millibuckets, or a fixed text split into lines. The owning Screen only supplies the font for
 * that tooltip. The tank is read on every frame, so the widget shows its current state without any
 * update calls.
 */
package net.mcreator.hasisgolf.util;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FastColor;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.inventory.InventoryMenu;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

public class FluidStackWidget extends AbstractWidget {
    private final Screen screen;
    private final FluidTank tank;
    /**
     * When null, the tooltip is built from the tank's contents; otherwise this text is shown, one
     * line per newline-separated part.
     */
    @Nullable
    private final String tooltip;

    /**
     * The widget's own message is empty, so only the tooltip text describes it.
     */
    public FluidStackWidget(Screen screen, FluidTank tank, int x, int y, int width, int height, String tooltip) {
        super(x, y, width, height, Component.empty());
        this.screen = screen;
        this.tank = tank;
        this.tooltip = tooltip;
    }

    @Override
    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderTooltip(guiGraphics, mouseX, mouseY);

        if (!this.tank.getFluid().isEmpty()) {
            IClientFluidTypeExtensions props = IClientFluidTypeExtensions.of(this.tank.getFluid().getFluid());
            // Drawing is skipped if the block atlas is not loaded as a TextureAtlas.
            if (Minecraft.getInstance().getTextureManager().getTexture(InventoryMenu.BLOCK_ATLAS) instanceof TextureAtlas atlas) {
                TextureAtlasSprite sprite = atlas.getSprite(props.getStillTexture(this.tank.getFluid()));
                int color = props.getTintColor();

                RenderSystem.setShaderColor(FastColor.ARGB32.red(color) / 255f, FastColor.ARGB32.green(color) / 255f, FastColor.ARGB32.blue(color) / 255f, FastColor.ARGB32.alpha(color) / 255f);
                RenderSystem.enableBlend();

                // Dividing the sprite's pixel size by its UV span recovers the full atlas size in
                // pixels. For example, a 16-pixel sprite spanning 1/128 of U gives 2048. blit
                // needs pixel coordinates rather than UVs.
                float atlasWidth = sprite.contents().width() / (sprite.getU1() - sprite.getU0());
                float atlasHeight = sprite.contents().height() / (sprite.getV1() - sprite.getV0());

                // The filled height scales with the fill ratio: 500 of 1000 mB in a 52-pixel
                // widget gives 26 pixels. Integer division truncates, and a capacity of zero
                // throws ArithmeticException.
                int renderableHeight = this.tank.getFluidAmount() * this.getHeight() / this.tank.getCapacity();

                guiGraphics.pose().pushPose();
                // Starts at the bottom 16-pixel row; each later row is shifted up by 16.
                guiGraphics.pose().translate(0, this.getHeight() - 16, 0);

                // Rows are drawn from the bottom up, and only the top row can be short. With 26
                // pixels, row 0 is 16 high at offset 0 and row 1 is 10 high at offset 6, filling
                // the lower 10 pixels of its slot.
                for (int i = 0; i < Math.ceil(renderableHeight / 16.0); i++) {
                    int renderHeight = Math.min(16, renderableHeight - 16 * i);
                    int yOffset = 16 - renderHeight;

                    // Columns tile left to right, with the last one narrowed to fit; a 20-pixel
                    // width draws 16 and then 4.
                    for (int j = 0; j < Math.ceil(this.getWidth() / 16.0); j++) {
                        int renderWidth = Math.min(16, this.getWidth() - 16 * j);
                        // Adding yOffset to the V start samples the lower part of the sprite, so a
                        // short row shows the bottom of the texture, matching its place at the
                        // bottom of the slot.
                        guiGraphics.blit(
                                InventoryMenu.BLOCK_ATLAS,
                                this.getX() + 16 * j,
                                this.getY() + yOffset,
                                0,
                                sprite.getU0() * atlasWidth,
                                sprite.getV0() * atlasHeight + yOffset,
                                renderWidth,
                                renderHeight,
                                (int) atlasWidth,
                                (int) atlasHeight
                        );
                    }

                    guiGraphics.pose().translate(0, -16, 0);
                }

                // Resets the tint so later GUI drawing is not coloured by the fluid.
                RenderSystem.setShaderColor(1, 1, 1, 1);
                guiGraphics.pose().popPose();
            }
        }
    }

    /**
     * Nothing is narrated for this widget.
     */
    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
    }

    public void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        if (mouseHover(mouseX, mouseY, this.getX(), this.getY(), this.getWidth(), this.getHeight())) {
            Font font = this.screen.getMinecraft().font;
            FormattedCharSequence[] tooltip;
            if (this.tooltip == null) {
                tooltip = new FormattedCharSequence[2];
                int amount;

                // An empty tank is labelled with the translated name of air and an amount of 0.
                if (!this.tank.isEmpty()) {
                    tooltip[0] = this.tank.getFluid().getHoverName().getVisualOrderText();
                    amount = this.tank.getFluidAmount();
                } else {
                    tooltip[0] = Component.translatable("block.minecraft.air").getVisualOrderText();
                    amount = 0;
                }

                // The second line reads like "500mB / 1000mB".
                tooltip[1] = Component.literal(amount + "mB / " + this.tank.getCapacity() + "mB").getVisualOrderText();
            } else {
                // String.split drops trailing empty strings, so a final newline adds no blank
                // line.
                String[] strings = this.tooltip.split("\n");
                tooltip = new FormattedCharSequence[strings.length];

                for (int i = 0; i < strings.length; i++) {
                    tooltip[i] = Component.literal(strings[i]).getVisualOrderText();
                }
            }

            guiGraphics.renderTooltip(font, Arrays.asList(tooltip), mouseX, mouseY);
        }
    }

    /**
     * Both edges are inclusive, so the hover area is one pixel wider and taller than the widget.
     * With x 10 and width 16, mouse x from 10 to 26 counts as hovering.
     */
    private static boolean mouseHover(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }
}
