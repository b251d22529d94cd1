// Stand-in for Minecraft 1.20.1.
package net.minecraft.item;

import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.registry.RegistryKey;
import net.minecraft.util.Identifier;

public final class ItemGroups {
    public static final RegistryKey TOOLS = new RegistryKey(new Identifier("minecraft", "tools_and_utilities"));

    /**
     * Rebuilt on every call; the game keeps a group's built entries until it next updates them.
     */
    public static List<Item> getEntries(RegistryKey group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(group).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries.entries;
    }
}
