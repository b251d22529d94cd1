// Stand-in for Minecraft 1.20.1.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND, OFF_HAND
}
