// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.widget;

import net.minecraft.client.font.TextRenderer;
import net.minecraft.client.gui.DrawContext;
import net.minecraft.text.Text;

public class TextFieldWidget extends ClickableWidget {
    private String text = "";
    private int maxLength = 32;

    public TextFieldWidget(TextRenderer textRenderer, int x, int y, int width, int height, Text message) {
        super(message);
    }

    /**
     * Existing longer text is kept; the game's setMaxLength cuts it to the new length.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setText(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String getText() {
        return text;
    }

    @Override
    public void render(DrawContext context, int mouseX, int mouseY, float delta) {
        context.lines.add(getMessage().getString() + ": |" + text + "|");
    }
}
