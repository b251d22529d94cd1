// Stand-in for Minecraft 1.20.1.
package net.minecraft.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.Identifier;

public class Registry<T> {
    private final Map<Identifier, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T entry) {
        // A repeated id overwrites silently; the game's registry rejects duplicates.
        registry.entries.put(id, entry);
        return entry;
    }

    public T get(Identifier id) {
        return entries.get(id);
    }

    public Identifier getId(T entry) {
        for (Map.Entry<Identifier, T> e : entries.entrySet()) if (e.getValue() == entry) return e.getKey();
        return null;
    }

    public Set<Identifier> getIds() {
        return entries.keySet();
    }
}
