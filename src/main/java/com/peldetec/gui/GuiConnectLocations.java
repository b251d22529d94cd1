/*
 * Lets the player pick two of the stone's most recent waypoints and save them as a linked pair.
 * init builds one select button per waypoint plus a link button. The select buttons update the two
 * selection fields, render shows that state in the hint line, and the link button passes the pair
 * to WarpData.addConnection and closes the screen.
 */
package com.peldetec.gui;

import com.peldetec.util.WarpData;

import java.util.List;

import net.minecraft.client.gui.DrawContext;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.ButtonWidget;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.text.Text;

public class GuiConnectLocations extends Screen {

    private final ItemStack peldeTec;
    private final PlayerEntity player;

    // Выбранные для состыковки точки
    private String selectedFirst = null;
    /**
     * Both fields hold waypoint names, not Waypoint objects. The second is set only after the
     * first and never equals it, ignoring case. They keep their values when init runs again on a
     * resize, because init does not reset them.
     */
    private String selectedSecond = null;

    public GuiConnectLocations(ItemStack peldeTec, PlayerEntity player) {
        super(Text.literal("Connect Locations"));
        this.peldeTec = peldeTec;
        this.player = player;
    }

    @Override
    protected void init() {
        int centerX = this.width / 2;
        int startY = 50;

        List<WarpData.Waypoint> waypoints = WarpData.getWaypoints(peldeTec);
        // Only the last six waypoints get buttons. With 10 saved, indices 4 to 9 are shown, at y =
        // 50, 74, 98 and so on. With fewer than six, all of them are shown.
        waypoints = waypoints.subList(Math.max(0, waypoints.size() - 6), waypoints.size());

        for (int i = 0; i < waypoints.size(); i++) {
            WarpData.Waypoint pt = waypoints.get(i);

            addDrawableChild(ButtonWidget.builder(Text.literal("Select: " + pt.name), btn -> {
                // A third click, or clicking the first choice again, restarts the selection with
                // the clicked point as the new first choice.
                if (selectedFirst == null) {
                    selectedFirst = pt.name;
                } else if (selectedSecond == null && !pt.name.equalsIgnoreCase(selectedFirst)) {
                    selectedSecond = pt.name;
                } else {
                    // Сброс выбора, если нажали на что-то другое
                    selectedFirst = pt.name;
                    selectedSecond = null;
                }
            }).dimensions(centerX - 100, startY + i * 24, 200, 20).build());
        }

        // Кнопка сохранения связи
        addDrawableChild(ButtonWidget.builder(Text.literal("Link Selected Pair"), btn -> {
            // Does nothing until both names are chosen, so the screen stays open.
            if (selectedFirst != null && selectedSecond != null) {
                WarpData.addConnection(peldeTec, selectedFirst, selectedSecond);
                close();
            }
        }).dimensions(centerX - 100, this.height - 50, 200, 20).build());
    }

    @Override
    public void render(DrawContext context, int mouseX, int mouseY, float delta) {
        this.renderBackground(context);
        context.drawCenteredTextWithShadow(textRenderer, this.title, this.width / 2, 20, 0xFFFFFF);

        String infoText = "Click two waypoints to pair them!";
        if (selectedFirst != null && selectedSecond == null) {
            infoText = "Selected 1: " + selectedFirst + " (Click second location)";
        } else if (selectedFirst != null && selectedSecond != null) {
            infoText = "Ready to Link: " + selectedFirst + " <---> " + selectedSecond;
        }

        context.drawCenteredTextWithShadow(textRenderer, Text.literal(infoText), this.width / 2, 35, 0x55FF55);

        super.render(context, mouseX, mouseY, delta);
    }
}
