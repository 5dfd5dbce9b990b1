/*
 * Client entry point that registers a toggle key and flips the shared isEnabled flag from a tick
 * callback. It then sets up the observer and renderer callbacks, which read that flag.
 */
package com.galraria.villagerlink.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class VillagerLinkClient implements ClientModInitializer {
    /**
     * Starts true; VillagerObserver and VillagerRenderer each check it before doing any work.
     */
    public static boolean isEnabled = true;
    private static class_304 toggleKeyBinding;

    @Override
    public void onInitializeClient() {
        toggleKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.villagerlink.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_U,
                class_304.class_11900.field_62556
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The flag flips once for every true result in a tick, so two true results handled in
            // the same tick cancel out.
            while (toggleKeyBinding.method_1436()) {
                isEnabled = !isEnabled;
                // The toggle happens even without a player; only the status message needs one.
                if (client.field_1724 != null) {
                    String status = isEnabled ? "§aON" : "§cOFF";
                    client.field_1724.method_7353(class_2561.method_43470("Villager Tracer: " + status), true);
                }
            }
        });

        VillagerObserver.init();
        VillagerRenderer.init();
    }
}
