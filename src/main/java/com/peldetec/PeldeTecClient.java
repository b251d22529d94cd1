/*
 * Registers the V key binding and, at the end of every client tick, turns each pending press into
 * opening the teleport menu for the warp stone the player holds. The stone is looked up in the
 * main hand first, then the off hand. With no stone in either hand, or no player, the press is
 * used up and nothing opens.
 */
package com.peldetec;

import com.peldetec.gui.GuiTeleport;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.option.KeyBinding;
import net.minecraft.client.util.InputUtil;
import net.minecraft.item.ItemStack;

import org.lwjgl.glfw.GLFW;

public class PeldeTecClient implements ClientModInitializer {

    /**
     * Set once in onInitializeClient. The tick handler reads this static field, so it checks it
     * for null first.
     */
    public static KeyBinding TELEPORT_KEY;

    @Override
    public void onInitializeClient() {
        // Регистрация клавиши [V] для телепортации
        TELEPORT_KEY = KeyBindingHelper.registerKeyBinding(new KeyBinding(
                "key.peldetec.teleport", // Название ключа для перевода в lang
                InputUtil.Type.KEYSYM,
                GLFW.GLFW_KEY_V,         // Клавиша V
                "category.peldetec.general" // Категория конфигурации
        ));

        // Обработчик нажатий
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // wasPressed returns true once per queued press, so the loop works through every press
            // made since the last tick and opens one screen per press.
            while (TELEPORT_KEY != null && TELEPORT_KEY.wasPressed()) {
                if (client != null && client.player != null) {
                    // Проверяем, есть ли в руках телепортный камень, чтобы прочитать ПКМ-связи
                    ItemStack mainHand = client.player.getMainHandStack();
                    ItemStack offHand = client.player.getOffHandStack();
                    
                    ItemStack peldeTec = null;
                    // If both hands hold a stone, the main hand wins. The reference to that stack
                    // is what the menu reads its waypoints and connections from.
                    if (mainHand != null && mainHand.getItem() == PeldeTecMod.WARP_STONE) {
                        peldeTec = mainHand;
                    } else if (offHand != null && offHand.getItem() == PeldeTecMod.WARP_STONE) {
                        peldeTec = offHand;
                    }

                    if (peldeTec != null) {
                        client.setScreen(new GuiTeleport(peldeTec, client.player));
                    }
                }
            }
        });
    }
}
