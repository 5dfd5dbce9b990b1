// Stand-in: Minecraft's Window.
package net.minecraft;

public class class_1041 {
    public float method_75291() { return 1; }
}
