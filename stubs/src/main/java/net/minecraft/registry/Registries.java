// Stand-in for Minecraft 1.20.1.
package net.minecraft.registry;

import net.minecraft.item.Item;

public final class Registries {
    public static final Registry<Item> ITEM = new Registry<>();
}
