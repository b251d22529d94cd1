// Stand-in for the start of Minecraft 1.20.1 with Fabric Loader: loads mods, then plays typed actions.
package net.minecraft.client.main;

import com.google.gson.*;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.gui.DrawContext;
import net.minecraft.client.gui.screen.Screen;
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

public class Main {
    private static final Map<String, String> LANG = new HashMap<>();

    public static void main(String[] args) throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            JsonObject mod = read(url);
            mods.add(mod);
            URL lang = loader.getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            // Only en_us strings are read; the game loads the chosen language over en_us.
            if (lang != null) read(lang).entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
        }
        // Every mod's main entrypoints run before any client ones, as Fabric Loader orders them on
        // the client.
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                JsonArray names = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
                for (JsonElement name : names == null ? new JsonArray() : names) {
                    // Only plain class names are handled; Fabric Loader also accepts entries with
                    // an adapter and value, and member references, which fail here.
                    Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                    if (kind.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
        for (Identifier id : Registries.ITEM.getIds()) System.out.println("Item " + id + ": " + name(Registries.ITEM.get(id)));
        for (Item item : ItemGroups.getEntries(ItemGroups.TOOLS)) System.out.println("Tools tab: " + name(item));
        for (KeyBinding key : KeyBinding.ALL) System.out.println("Key " + lang(key.translationKey) + ": " + (char) key.code + " in " + lang(key.category));

        MinecraftClient client = MinecraftClient.getInstance();
        client.world = new World(World.OVERWORLD, true);
        PlayerEntity player = client.player = new PlayerEntity(client.world, 0.5, 64, 0.5);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            if (System.console() == null) System.out.println("> " + line);
            String command = line.split(" ")[0], arg = line.substring(command.length()).trim();
            Screen screen = client.currentScreen;
            ItemStack held = player.mainHand != null ? player.mainHand : player.offHand;
            switch (command) {
                case "give" -> {
                    Item item = Registries.ITEM.get(new Identifier(arg));
                    if (item == null) System.out.println("Unknown item: " + arg);
                    else player.mainHand = new ItemStack(item);
                }
                case "swap" -> {
                    ItemStack main = player.mainHand;
                    player.mainHand = player.offHand;
                    player.offHand = main;
                }
                case "sneak" -> player.sneaking = !player.sneaking;
                case "move" -> {
                    String[] xyz = arg.split(" ");
                    player.requestTeleport(Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]));
                }
                case "use" -> {
                    if (held != null) held.getItem().use(client.world, player, held == player.mainHand ? Hand.MAIN_HAND : Hand.OFF_HAND);
                }
                case "key" -> KeyBinding.onKeyPressed(Character.toUpperCase(arg.charAt(0)));
                case "type" -> {
                    if (screen != null && screen.getFocused() instanceof TextFieldWidget field) field.setText(arg);
                }
                case "click" -> {
                    if (screen != null) screen.children().stream().filter(w -> w instanceof ButtonWidget && w.getMessage().getString().equals(arg))
                            .findFirst().ifPresentOrElse(w -> ((ButtonWidget) w).onPress(), () -> System.out.println("No button [" + arg + "]"));
                }
                case "esc" -> {
                    if (screen != null) screen.close();
                }
                case "tooltip" -> {
                    if (held != null) {
                        List<Text> tooltip = new ArrayList<>(List.of(Text.literal(name(held.getItem()))));
                        held.getItem().appendTooltip(held, client.world, tooltip, null);
                        tooltip.forEach(text -> System.out.println(text.getString()));
                    }
                }
                default -> System.out.println("Unknown command: " + command);
            }
            // One tick per typed line, where the game runs twenty ticks a second.
            client.tick();
            if (client.currentScreen != null) {
                DrawContext context = new DrawContext();
                client.currentScreen.render(context, 0, 0, 0);
                context.lines.forEach(text -> System.out.println("| " + text));
            } else {
                System.out.println("At " + player.x + " " + player.y + " " + player.z + (player.sneaking ? ", crouching" : "")
                        + "; main hand: " + name(player.mainHand) + "; off hand: " + name(player.offHand));
            }
        }
    }

    private static JsonObject read(URL url) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static String lang(String key) {
        return LANG.getOrDefault(key, key);
    }

    private static String name(ItemStack stack) {
        return stack == null ? "empty" : name(stack.getItem());
    }

    private static String name(Item item) {
        Identifier id = Registries.ITEM.getId(item);
        return lang("item." + id.namespace() + "." + id.path());
    }
}
