// Stand-in for Minecraft 1.20.1.
package net.minecraft.registry;

import net.minecraft.util.Identifier;

public record RegistryKey(Identifier getValue) {
}
