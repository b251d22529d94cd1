// Stand-in for Fabric API.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;

public class FabricItemGroupEntries {
    public final List<Item> entries = new ArrayList<>();

    public void prepend(Item item) {
        entries.add(0, item);
    }
}
