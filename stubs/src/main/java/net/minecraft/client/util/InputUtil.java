// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.util;

public final class InputUtil {
    public enum Type {
        KEYSYM
    }
}
