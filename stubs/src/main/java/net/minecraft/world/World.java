// Stand-in for Minecraft 1.20.1.
package net.minecraft.world;

import net.minecraft.registry.RegistryKey;
import net.minecraft.util.Identifier;

public class World {
    public static final RegistryKey OVERWORLD = new RegistryKey(new Identifier("minecraft", "overworld"));

    public final boolean isClient;
    private final RegistryKey registryKey;

    public World(RegistryKey registryKey, boolean isClient) {
        this.registryKey = registryKey;
        this.isClient = isClient;
    }

    public boolean isClient() {
        return isClient;
    }

    public RegistryKey getRegistryKey() {
        return registryKey;
    }
}
