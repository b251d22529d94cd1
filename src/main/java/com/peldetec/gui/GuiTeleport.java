/*
 * Shows one warp button for each linked pair among the last eight connections on the stone, and
 * moves the player to one end of the chosen pair. A click looks up both names among the stone's
 * waypoints and picks whichever matching point is farthest from the player. Standing at one end
 * therefore sends the player to the other end.
 */
package com.peldetec.gui;

import com.peldetec.util.WarpData;

import java.util.Comparator;
import java.util.List;

import net.minecraft.client.gui.DrawContext;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.ButtonWidget;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.text.Text;

public class GuiTeleport extends Screen {

    private final ItemStack peldeTec;
    private final PlayerEntity player;

    public GuiTeleport(ItemStack peldeTec, PlayerEntity player) {
        super(Text.literal("Teleport Menu"));
        this.peldeTec = peldeTec;
        this.player = player;
    }

    @Override
    protected void init() {
        int centerX = this.width / 2;
        int startY = 50;

        List<WarpData.Connection> connections = WarpData.getConnections(peldeTec);
        // Keeps only the last eight connections. With 12 connections, entries 4 to 11 get buttons,
        // spaced 24 pixels apart starting at y=50.
        connections = connections.subList(Math.max(0, connections.size() - 8), connections.size());
        List<WarpData.Waypoint> waypoints = WarpData.getWaypoints(peldeTec);

        for (int i = 0; i < connections.size(); i++) {
            // Example: the player stands at A and B is 100 blocks away. A's squared distance is 0
            // and B's is 10000, so B is chosen.
            WarpData.Connection conn = connections.get(i);
            // Отображаем название связи и выполняем телепортацию
            addDrawableChild(ButtonWidget.builder(Text.literal("Warp: " + conn.locA + " <-> " + conn.locB), btn -> {
                // Телепортируем к дальнему от игрока концу связи, если он в текущем измерении
                WarpData.Waypoint targetPt = waypoints.stream()
                        .filter(p -> p.name.equalsIgnoreCase(conn.locA) || p.name.equalsIgnoreCase(conn.locB))
                        .max(Comparator.comparingDouble(p -> player.squaredDistanceTo(p.x, p.y, p.z)))
                        .orElse(null);

                // Name matching ignores case. If no waypoint matches, or the farthest match is in
                // another dimension, the click does nothing and the menu stays open.
                if (targetPt != null && targetPt.dimension.equals(player.getWorld().getRegistryKey().getValue().toString())) {
                    player.requestTeleport(targetPt.x, targetPt.y, targetPt.z);
                    player.sendMessage(Text.literal("Warped to " + targetPt.name + "!"), false);
                    close();
                }
            }).dimensions(centerX - 120, startY + i * 24, 240, 20).build());
        }
    }

    @Override
    public void render(DrawContext context, int mouseX, int mouseY, float delta) {
        this.renderBackground(context);
        context.drawCenteredTextWithShadow(textRenderer, this.title, this.width / 2, 20, 0x55FFFF);
        super.render(context, mouseX, mouseY, delta);
    }
}
