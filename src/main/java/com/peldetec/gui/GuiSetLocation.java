/*
 * Names the player's current position and records it as a new waypoint on the stone. The text
 * field is prefilled from the current waypoint count. Save builds a Waypoint from the player's
 * coordinates, yaw, pitch and dimension and adds it through WarpData. It then replaces this screen
 * with the pairing screen instead of closing it.
 */
package com.peldetec.gui;

import com.peldetec.util.WarpData;

import net.minecraft.client.gui.DrawContext;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.ButtonWidget;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.text.Text;

public class GuiSetLocation extends Screen {

    private final ItemStack peldeTec;
    private final PlayerEntity player;
    private TextFieldWidget nameField;

    public GuiSetLocation(ItemStack peldeTec, PlayerEntity player) {
        super(Text.literal("Set Location"));
        this.peldeTec = peldeTec;
        this.player = player;
    }

    @Override
    protected void init() {
        int centerX = this.width / 2;
        int centerY = this.height / 2;

        nameField = new TextFieldWidget(textRenderer, centerX - 100, centerY - 20, 200, 20, Text.literal("Location Name"));
        nameField.setMaxLength(30);
        // The default name counts up from the saved list: with 3 waypoints the field starts as
        // Location 4. Names are capped at 30 characters.
        nameField.setText("Location " + (WarpData.getWaypoints(peldeTec).size() + 1));
        this.addSelectableChild(nameField);
        this.setInitialFocus(nameField);

        addDrawableChild(ButtonWidget.builder(Text.literal("Save Location"), btn -> {
            saveAndClose();
        }).dimensions(centerX - 100, centerY + 10, 200, 20).build());

        addDrawableChild(ButtonWidget.builder(Text.literal("Cancel"), btn -> {
            close();
        }).dimensions(centerX - 100, centerY + 35, 200, 20).build());
    }

    private void saveAndClose() {
        String name = nameField.getText().trim();
        // A blank or whitespace-only name saves nothing and leaves the screen open.
        if (name.isEmpty()) return;

        // The dimension is stored as its registry id string, which is the same form GuiTeleport
        // compares against before warping.
        String dim = player.getWorld().getRegistryKey().getValue().toString();
        WarpData.Waypoint pt = new WarpData.Waypoint(
                name,
                player.getX(),
                player.getY(),
                player.getZ(),
                player.getYaw(),
                player.getPitch(),
                dim
        );

        WarpData.addWaypoint(peldeTec, pt);

        // Переключаемся на экран создания/сцепления пар
        if (this.client != null) {
            this.client.setScreen(new GuiConnectLocations(peldeTec, player));
        }
    }

    @Override
    public void render(DrawContext context, int mouseX, int mouseY, float delta) {
        this.renderBackground(context);
        context.drawCenteredTextWithShadow(textRenderer, this.title, this.width / 2, this.height / 2 - 50, 0xFFFFFF);
        // The field was added as selectable only, not drawable, so super.render would not draw it.
        // It has to be rendered here.
        nameField.render(context, mouseX, mouseY, delta);
        super.render(context, mouseX, mouseY, delta);
    }
}
