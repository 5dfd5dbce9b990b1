// Stand-in: Minecraft's VoxelShapes; a box is its own shape.
package net.minecraft;

public class class_259 {
    public static class_238 method_1078(class_238 box) { return box; }
}
