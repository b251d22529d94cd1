// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Mixed element types are allowed, unlike the game's list.
 */
public class NbtList extends ArrayList<NbtElement> implements NbtElement {
    public byte getType() {
        return LIST_TYPE;
    }

    public NbtCompound getCompound(int index) {
        return get(index) instanceof NbtCompound compound ? compound : new NbtCompound();
    }
}
