// Stand-in: Minecraft's VertexRendering; keeps outlines instead of drawing them.
package net.minecraft;

public class class_9974 {
    public static void method_62296(class_4587 matrices, class_4588 consumer, class_238 shape, double x, double y, double z, int color, float lineWidth) {
        consumer.outlines.add(new class_4588.Outline(shape.method_989(x, y, z), color, lineWidth));
    }
}
