// Stand-in for Minecraft 1.20.1.
package net.minecraft.util;

public record TypedActionResult<T>(T value, boolean accepted) {
    /**
     * swingHand is ignored; the game picks SUCCESS or CONSUME.
     */
    public static <T> TypedActionResult<T> success(T value, boolean swingHand) {
        return new TypedActionResult<>(value, true);
    }
}
