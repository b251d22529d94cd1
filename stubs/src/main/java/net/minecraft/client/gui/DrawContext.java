// Stand-in for Minecraft 1.20.1's renderer: keeps each text drawn, a line each.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.font.TextRenderer;
import net.minecraft.text.Text;

public class DrawContext {
    public final List<String> lines = new ArrayList<>();

    public void drawCenteredTextWithShadow(TextRenderer textRenderer, Text text, int centerX, int y, int color) {
        lines.add(text.getString());
    }
}
