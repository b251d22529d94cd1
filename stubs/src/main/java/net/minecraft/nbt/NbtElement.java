// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

public interface NbtElement {
    byte LIST_TYPE = 9, COMPOUND_TYPE = 10;

    byte getType();
}
