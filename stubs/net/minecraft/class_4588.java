// Stand-in: Minecraft's VertexConsumer.
package net.minecraft;

import java.util.*;

public class class_4588 {
    List<Outline> outlines = new ArrayList<>();
    public record Outline(class_238 box, int color, float lineWidth) {}
}
