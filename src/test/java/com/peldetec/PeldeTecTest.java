/*
 * Exercises the warp stone mod through an in-memory client: both entrypoints run once, each test
 * gets a fresh client-side overworld and a player at 0.5, 64, 0.5 holding a new stone, and helpers
 * open screens by right-click or V and press buttons by label. Waypoints and connections are read
 * from the stone, so each test starts with none.
 */
package com.peldetec;

import static org.junit.jupiter.api.Assertions.*;

import com.peldetec.gui.GuiConnectLocations;
import com.peldetec.gui.GuiSetLocation;
import com.peldetec.gui.GuiTeleport;
import com.peldetec.util.WarpData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.MinecraftClient;
import net.minecraft.client.gui.widget.ButtonWidget;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.option.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroups;
import net.minecraft.item.ItemStack;
import net.minecraft.registry.Registries;
import net.minecraft.text.Text;
import net.minecraft.util.Hand;
import net.minecraft.util.Identifier;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class PeldeTecTest {
    /**
     * Shared by every test; spawn renews its world and player, but the open screen carries over,
     * so use and pressV clear it first.
     */
    private static final MinecraftClient CLIENT = MinecraftClient.getInstance();
    private final ItemStack stone = new ItemStack(PeldeTecMod.WARP_STONE);
    private PlayerEntity player;

    @BeforeAll
    static void load() {
        new PeldeTecMod().onInitialize();
        new PeldeTecClient().onInitializeClient();
    }

    @BeforeEach
    void spawn() {
        CLIENT.world = new World(World.OVERWORLD, true);
        CLIENT.player = player = new PlayerEntity(CLIENT.world, 0.5, 64, 0.5);
        player.mainHand = stone;
    }

    /**
     * If the right-click opens no screen, currentScreen stays null and getClass throws, so the
     * server-side check calls the item directly.
     */
    private Class<?> use(boolean sneaking) {
        CLIENT.setScreen(null);
        player.sneaking = sneaking;
        stone.getItem().use(CLIENT.world, player, Hand.MAIN_HAND);
        return CLIENT.currentScreen.getClass();
    }

    /**
     * The press only counts on bindings with that code; tick runs the end-of-tick listeners that
     * can act on it.
     */
    private Object pressV() {
        CLIENT.setScreen(null);
        KeyBinding.onKeyPressed(GLFW.GLFW_KEY_V);
        CLIENT.tick();
        return CLIENT.currentScreen;
    }

    /**
     * Each label is looked up on the screen current at that moment, so a press that closes or
     * swaps screens moves the search; an absent label throws.
     */
    private void click(String... labels) {
        for (String label : labels) {
            CLIENT.currentScreen.children().stream().filter(w -> w.getMessage().getString().equals(label))
                    .map(ButtonWidget.class::cast).findFirst().orElseThrow().onPress();
        }
    }

    private TextFieldWidget field() {
        return (TextFieldWidget) CLIENT.currentScreen.getFocused();
    }

    private void save(String name) {
        use(true);
        field().setText(name);
        click("Save Location");
    }

    @Test
    void loadingRegistersWarpStoneFirstInToolsTab() {
        assertSame(PeldeTecMod.WARP_STONE, Registries.ITEM.get(new Identifier("peldetec", "warp_stone")));
        assertSame(PeldeTecMod.WARP_STONE, ItemGroups.getEntries(ItemGroups.TOOLS).get(0));
    }

    @Test
    void keyVOpensTeleportMenuOnlyWithStoneInEitherHand() {
        assertInstanceOf(GuiTeleport.class, pressV());
        player.mainHand = new ItemStack(new Item(new Item.Settings()));
        player.offHand = stone;
        assertInstanceOf(GuiTeleport.class, pressV());
        player.offHand = null;
        assertNull(pressV());
    }

    @Test
    void rightClickOpensScreenByStanceOnClientOnly() {
        assertEquals(GuiSetLocation.class, use(true));
        assertEquals(GuiConnectLocations.class, use(false));
        CLIENT.setScreen(null);
        stone.getItem().use(new World(World.OVERWORLD, false), player, Hand.MAIN_HAND);
        assertNull(CLIENT.currentScreen);
    }

    @Test
    void setLocationSavesNamedWaypoint() {
        player.requestTeleport(100, 70, -20);
        player.yaw = 90;
        player.pitch = 30;
        use(true);
        // The name is prefilled as Location n, one past the count saved: 1 with none, 2 after
        // Home.
        assertEquals("Location 1", field().getText());
        field().setText("Home");
        click("Save Location");
        WarpData.Waypoint home = WarpData.getWaypoints(stone).get(0);
        assertEquals(List.of("Home", 100.0, 70.0, -20.0, 90f, 30f, "minecraft:overworld"),
                List.of(home.name, home.x, home.y, home.z, home.yaw, home.pitch, home.dimension));
        assertInstanceOf(GuiConnectLocations.class, CLIENT.currentScreen);

        use(true);
        assertEquals("Location 2", field().getText());
        // A blank name saves nothing and keeps this screen open; Cancel then closes it.
        field().setText("  ");
        click("Save Location");
        assertInstanceOf(GuiSetLocation.class, CLIENT.currentScreen);
        click("Cancel");
        assertNull(CLIENT.currentScreen);
        // HOME differs from Home only in case, yet the list keeps one entry now named HOME, so
        // such a save replaces the old waypoint.
        save("HOME");
        assertEquals("HOME", WarpData.getWaypoints(stone).get(0).name);
        assertEquals(1, WarpData.getWaypoints(stone).size());
    }

    @Test
    void connectLocationsLinksTwoDifferentWaypointsOnce() {
        save("A");
        save("B");
        // Linking after one or two selections of A adds nothing, so a waypoint cannot be paired
        // with itself.
        click("Select: A", "Link Selected Pair", "Select: A", "Link Selected Pair");
        assertTrue(WarpData.getConnections(stone).isEmpty());
        click("Select: B", "Link Selected Pair");
        assertNull(CLIENT.currentScreen);
        use(false);
        // Still one connection after selecting B then A and linking, with B, the first selected,
        // as its first end.
        click("Select: B", "Select: A", "Link Selected Pair");
        List<WarpData.Connection> connections = WarpData.getConnections(stone);
        assertEquals(1, connections.size());
        assertEquals("B", connections.get(0).locA);
        // With seven waypoints saved, a Select button must still exist for the last one, or click
        // throws.
        for (String name : List.of("C", "D", "E", "F", "G")) save(name);
        click("Select: G");
    }

    @Test
    void teleportMenuWarpsToFarEndOfConnectionInPlayersDimension() {
        save("Home");
        player.requestTeleport(100, 70, -20);
        save("Mine");
        click("Select: Mine", "Select: Home", "Link Selected Pair");
        pressV();
        // From Mine the warp lands on the far end, Home at spawn, reports in chat and closes the
        // menu.
        click("Warp: Mine <-> Home");
        assertEquals(List.of(0.5, 64.0, 0.5), List.of(player.x, player.y, player.z));
        assertEquals("Warped to Home!", player.chat.get(0).getString());
        assertNull(CLIENT.currentScreen);
        pressV();
        // Now standing at Home, the same connection leads back to Mine.
        click("Warp: Mine <-> Home");
        assertEquals(100.0, player.x);
        // Nether is in another dimension and its link comes ninth; its button still shows, but
        // pressing it leaves the player at Mine.
        WarpData.addWaypoint(stone, new WarpData.Waypoint("Nether", -800, 40, 800, 0, 0, "minecraft:the_nether"));
        for (int i = 0; i < 7; i++) WarpData.addConnection(stone, "Mine", "X" + i);
        WarpData.addConnection(stone, "Mine", "Nether");
        pressV();
        click("Warp: Mine <-> Nether");
        assertEquals(100.0, player.x);
    }

    @Test
    void tooltipShowsUsageAndCounts() {
        save("A");
        save("B");
        WarpData.addConnection(stone, "A", "B");
        List<Text> tooltip = new ArrayList<>();
        stone.getItem().appendTooltip(stone, CLIENT.world, tooltip, null);
        assertEquals(List.of("Crouch + Right-Click: Set Location", "Right-Click: Connect Locations", "Press [V]: Teleport Menu",
                "Saved Locations: 2", "Linked Connections: 1"), tooltip.stream().map(Text::getString).toList());
    }

    @Test
    void warpDataRemovesPairInEitherOrderAndReadsEmptyStack() {
        assertTrue(WarpData.getWaypoints(stone).isEmpty());
        assertTrue(WarpData.getConnections(stone).isEmpty());
        WarpData.addConnection(stone, "A", "B");
        WarpData.addConnection(stone, "C", "D");
        // Removal matches the pair in reverse order and other case, leaving C-D as the only
        // connection.
        WarpData.removeConnection(stone, "b", "a");
        assertEquals("C", WarpData.getConnections(stone).get(0).locA);
        WarpData.removeConnection(stone, "C", "D");
        assertTrue(WarpData.getConnections(stone).isEmpty());
    }
}
