// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.option;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.util.InputUtil;

public class KeyBinding {
    public static final List<KeyBinding> ALL = new ArrayList<>();

    public final String translationKey, category;
    public final int code;
    private int timesPressed;

    public KeyBinding(String translationKey, InputUtil.Type type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public static void onKeyPressed(int code) {
        // Every binding on the code counts the press; the game's map credits only one binding per
        // key.
        for (KeyBinding binding : ALL) if (binding.code == code) binding.timesPressed++;
    }

    public boolean wasPressed() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
