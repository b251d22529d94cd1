// Stand-in for Minecraft 1.20.1: NBT values by key; a missing key reads as "" or 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NbtCompound implements NbtElement {
    private final Map<String, Object> values = new HashMap<>();

    public byte getType() {
        return COMPOUND_TYPE;
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    public void put(String key, NbtElement element) {
        values.put(key, element);
    }

    public String getString(String key) {
        return values.get(key) instanceof String string ? string : "";
    }

    public double getDouble(String key) {
        return values.get(key) instanceof Number number ? number.doubleValue() : 0;
    }

    public float getFloat(String key) {
        return values.get(key) instanceof Number number ? number.floatValue() : 0;
    }

    /**
     * Strings and numbers are stored raw, so only lists and compounds match here; the game also
     * matches them by their own type ids.
     */
    public boolean contains(String key, int type) {
        return values.get(key) instanceof NbtElement element && element.getType() == type;
    }

    public NbtList getList(String key, int type) {
        return values.get(key) instanceof NbtList list ? list : new NbtList();
    }
}
