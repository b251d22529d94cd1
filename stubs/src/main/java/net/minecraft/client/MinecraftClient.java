// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.font.TextRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class MinecraftClient {
    private static final MinecraftClient INSTANCE = new MinecraftClient();

    public final TextRenderer textRenderer = new TextRenderer();
    public PlayerEntity player;
    public World world;
    public Screen currentScreen;

    public static MinecraftClient getInstance() {
        return INSTANCE;
    }

    public void setScreen(Screen screen) {
        currentScreen = screen;
        if (screen != null) screen.init(this, 854, 480);
    }

    /**
     * Only fires the end-of-tick listeners; the game's tick also updates the world, player and
     * screens.
     */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
