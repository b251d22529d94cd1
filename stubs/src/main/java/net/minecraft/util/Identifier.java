// Stand-in for Minecraft 1.20.1.
package net.minecraft.util;

public record Identifier(String namespace, String path) {
    /**
     * No character check; the game throws on invalid ids.
     */
    public Identifier(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
