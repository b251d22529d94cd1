// Stand-in for Minecraft 1.20.1: a widget on a screen, drawn as [label] in the order added.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.DrawContext;
import net.minecraft.text.Text;

public abstract class ClickableWidget {
    private final Text message;

    protected ClickableWidget(Text message) {
        this.message = message;
    }

    public Text getMessage() {
        return message;
    }

    public void render(DrawContext context, int mouseX, int mouseY, float delta) {
        context.lines.add("[" + message.getString() + "]");
    }
}
