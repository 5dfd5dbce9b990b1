// Stand-in: Minecraft's BlockState.
package net.minecraft;

import java.util.Map;
import java.util.function.Predicate;

public record class_2680(String block, Map<String, Object> properties) {
    public boolean method_26164(Predicate<String> tag) { return tag.test(block); }
    /**
     * A missing property gives null; Minecraft throws.
     */
    public Object method_11654(String property) { return properties.get(property); }
}
