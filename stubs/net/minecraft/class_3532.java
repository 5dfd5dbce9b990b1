// Stand-in: Minecraft's MathHelper.
package net.minecraft;

import java.awt.Color;

public class class_3532 {
    public static int method_15369(float hue, float saturation, float value) { return Color.HSBtoRGB(hue, saturation, value); }
    public static double method_16436(double delta, double start, double end) { return start + delta * (end - start); }
}
