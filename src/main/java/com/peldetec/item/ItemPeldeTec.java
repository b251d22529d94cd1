/*
 * Defines the warp stone item. Using it opens a client screen, and whether the player is sneaking
 * decides which one. Its tooltip lists the three controls and shows how many waypoints and
 * connections WarpData reports for the stack.
 */
package com.peldetec.item;

import com.peldetec.gui.GuiConnectLocations;
import com.peldetec.gui.GuiSetLocation;
import com.peldetec.util.WarpData;

import java.util.List;

import net.minecraft.client.MinecraftClient;
import net.minecraft.client.item.TooltipContext;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.text.Text;
import net.minecraft.util.Formatting;
import net.minecraft.util.Hand;
import net.minecraft.util.TypedActionResult;
import net.minecraft.world.World;

import org.jetbrains.annotations.Nullable;

public class ItemPeldeTec extends Item {

    public ItemPeldeTec(Settings settings) {
        super(settings);
    }

    @Override
    public TypedActionResult<ItemStack> use(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.getStackInHand(hand);

        // use runs on both logical sides. Screens exist only on the client, so the server side
        // only returns success.
        if (world.isClient) {
            openClientGui(player, stack);
        }

        // The boolean is true only on the client, which tells the game to swing the hand there.
        return TypedActionResult.success(stack, world.isClient());
    }

    private void openClientGui(PlayerEntity player, ItemStack stack) {
        // Sneaking opens the save-location screen, which then leads into pairing. A plain use
        // opens pairing directly on the existing waypoints.
        if (player.isSneaking()) {
            // ШИФТ + ПКМ -> Записать локацию
            MinecraftClient.getInstance().setScreen(new GuiSetLocation(stack, player));
        } else {
            // ПКМ -> Связывать ПКМ-локации
            MinecraftClient.getInstance().setScreen(new GuiConnectLocations(stack, player));
        }
    }

    @Override
    public void appendTooltip(ItemStack stack, @Nullable World world, List<Text> tooltip, TooltipContext context) {
        tooltip.add(Text.literal("Crouch + Right-Click: ").formatted(Formatting.GRAY)
                .append(Text.literal("Set Location").formatted(Formatting.YELLOW)));
        tooltip.add(Text.literal("Right-Click: ").formatted(Formatting.GRAY)
                .append(Text.literal("Connect Locations").formatted(Formatting.AQUA)));
        tooltip.add(Text.literal("Press [V]: ").formatted(Formatting.GRAY)
                .append(Text.literal("Teleport Menu").formatted(Formatting.GREEN)));

        // Both counts are read from this stack each time the tooltip is built.
        List<WarpData.Waypoint> waypoints = WarpData.getWaypoints(stack);
        List<WarpData.Connection> connections = WarpData.getConnections(stack);

        tooltip.add(Text.literal("Saved Locations: " + waypoints.size()).formatted(Formatting.GOLD));
        tooltip.add(Text.literal("Linked Connections: " + connections.size()).formatted(Formatting.LIGHT_PURPLE));
    }
}
