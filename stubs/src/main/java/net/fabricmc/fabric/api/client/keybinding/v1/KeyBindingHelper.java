// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.option.KeyBinding;

public final class KeyBindingHelper {
    public static KeyBinding registerKeyBinding(KeyBinding binding) {
        // A repeated binding is added again here; Fabric rejects a second binding with the same
        // translation key.
        KeyBinding.ALL.add(binding);
        return binding;
    }
}
