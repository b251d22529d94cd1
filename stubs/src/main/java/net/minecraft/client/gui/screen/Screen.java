// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.font.TextRenderer;
import net.minecraft.client.gui.DrawContext;
import net.minecraft.client.gui.widget.ClickableWidget;
import net.minecraft.text.Text;

public abstract class Screen {
    protected final Text title;
    public int width, height;
    protected MinecraftClient client;
    protected TextRenderer textRenderer;
    private final List<ClickableWidget> children = new ArrayList<>();
    private final List<ClickableWidget> drawables = new ArrayList<>();
    private ClickableWidget focused;

    protected Screen(Text title) {
        this.title = title;
    }

    public final void init(MinecraftClient client, int width, int height) {
        this.client = client;
        this.textRenderer = client.textRenderer;
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() {
    }

    protected <T extends ClickableWidget> T addDrawableChild(T widget) {
        drawables.add(widget);
        return addSelectableChild(widget);
    }

    protected <T extends ClickableWidget> T addSelectableChild(T widget) {
        children.add(widget);
        return widget;
    }

    public List<ClickableWidget> children() {
        return children;
    }

    protected void setInitialFocus(ClickableWidget widget) {
        focused = widget;
    }

    public ClickableWidget getFocused() {
        return focused;
    }

    public void close() {
        client.setScreen(null);
    }

    /**
     * Draws nothing here; the game's version fills the background behind the screen.
     */
    public void renderBackground(DrawContext context) {
    }

    public void render(DrawContext context, int mouseX, int mouseY, float delta) {
        for (ClickableWidget drawable : drawables) drawable.render(context, mouseX, mouseY, delta);
    }
}
