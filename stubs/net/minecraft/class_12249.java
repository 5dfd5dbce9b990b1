// Stand-in: Minecraft's RenderLayers.
package net.minecraft;

public class class_12249 {
    public static String method_76015() { return "lines"; }
}
