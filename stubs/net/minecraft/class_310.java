// Stand-in: Minecraft's MinecraftClient, with the host's part.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.world.*;

public class class_310 {
    static class_310 instance = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    public class_757 field_1773 = new class_757();
    public List<class_304> keyBindings = new ArrayList<>();
    public class_9779 tickCounter = new class_9779();
    class_4599 buffers = new class_4599();
    public static class_310 method_1551() { return instance; }
    public class_4599 method_22940() { return buffers; }
    public class_9779 method_61966() { return tickCounter; }
    /**
     * A new window each call; Minecraft keeps one.
     */
    public class_1041 method_22683() { return new class_1041(); }
    /**
     * Fires only the end-tick listeners.
     */
    public void tick() { ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(this)); }
    public void pressKey(int glfwCode) { for (class_304 keyBinding : keyBindings) if (keyBinding.code == glfwCode) keyBinding.presses++; }
    // A new frame: nothing drawn yet, then the end of the main world pass
    public void renderFrame() {
        buffers.immediate.drawn.clear();
        WorldRenderEvents.END_MAIN.listeners.forEach(l -> l.endMain(new WorldRenderContext(new class_4587(), buffers.immediate)));
    }
}
