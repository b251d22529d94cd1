/*
 * Common-side entry point that creates the single warp stone item, registers it under the id
 * peldetec:warp_stone and adds it to the Tools creative tab. The client key handler compares held
 * stacks against this same WARP_STONE instance, and maxCount(1) keeps the stone unstackable.
 */
package com.peldetec;

import com.peldetec.item.ItemPeldeTec;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroups;
import net.minecraft.registry.Registries;
import net.minecraft.registry.Registry;
import net.minecraft.util.Identifier;

public class PeldeTecMod implements ModInitializer {
    public static final String MOD_ID = "peldetec";

    // Инициализация предмета Камень телепортации
    public static final Item WARP_STONE = new ItemPeldeTec(new Item.Settings().maxCount(1));

    @Override
    public void onInitialize() {
        // Регистрация предмета в игре
        Registry.register(Registries.ITEM, new Identifier(MOD_ID, "warp_stone"), WARP_STONE);

        // Добавление предмета в стандартные вкладки/гуи (например, в категорию Инструменты)
        ItemGroupEvents.modifyEntriesEvent(ItemGroups.TOOLS).register(content -> {
            // prepend places the stone before the tab's existing entries.
            content.prepend(WARP_STONE);
        });

        System.out.println("[PeldeTec] Fabric 1.20.1 Mod Initialized successfully!");
    }
}
