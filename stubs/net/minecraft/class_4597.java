// Stand-in: Minecraft's VertexConsumerProvider and its Immediate.
package net.minecraft;

import java.util.*;

public interface class_4597 {
    class_4588 method_73477(String layer);
    // One buffer for every layer; a flush moves what it holds to what was drawn
    class class_4598 extends class_4588 implements class_4597 {
        public List<Outline> drawn = new ArrayList<>();
        public class_4588 method_73477(String layer) { return this; }
        public void method_37104() { drawn.addAll(outlines); outlines.clear(); }
    }
}
