// Stand-in: Minecraft's ClientWorld.
package net.minecraft;

import java.util.*;

public class class_638 {
    public List<class_1297> entities = new ArrayList<>();
    public Map<class_2338, class_2680> blocks = new HashMap<>();
    class_5321<class_638> key;
    class_5455 registries = new class_5455();
    public class_638(class_5321<class_638> key) { this.key = key; }
    public Iterable<class_1297> method_18112() { return entities; }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, new class_2680("air", Map.of())); }
    public class_5321<class_638> method_27983() { return key; }
    public class_5455 method_30349() { return registries; }
}
