// Stand-in for Minecraft 1.20.1: text colours, which the stand-in draws without.
package net.minecraft.util;

public enum Formatting {
    GRAY, YELLOW, AQUA, GREEN, GOLD, LIGHT_PURPLE
}
