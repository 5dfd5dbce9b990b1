// Stand-in: Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.class_310;

public class KeyBindingHelper {
    /**
     * Accepts duplicates, unlike Fabric, which throws.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) { class_310.method_1551().keyBindings.add(keyBinding); return keyBinding; }
}
