// Stand-in for Minecraft 1.20.1.
package net.minecraft.item;

import net.minecraft.nbt.NbtCompound;

public class ItemStack {
    private final Item item;
    private NbtCompound nbt;

    /**
     * No count is kept, unlike the game's stack.
     */
    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public NbtCompound getOrCreateNbt() {
        if (nbt == null) nbt = new NbtCompound();
        return nbt;
    }
}
