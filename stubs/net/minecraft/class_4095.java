// Stand-in: Minecraft's Brain.
package net.minecraft;

import java.util.*;

public class class_4095 {
    public Map<class_4140, class_4208> memories = new HashMap<>();
    public Optional<class_4208> method_18904(class_4140 type) { return Optional.ofNullable(memories.get(type)); }
}
