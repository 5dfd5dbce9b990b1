// Stand-in: Minecraft's DynamicRegistryManager.
package net.minecraft;

import java.util.*;

public class class_5455 {
    Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();
    /**
     * Creates missing registries; Minecraft throws.
     */
    public <T> class_2378<T> method_30530(class_5321<class_2378<T>> key) { return (class_2378<T>) registries.computeIfAbsent(key, k -> new class_2378<>()); }
}
