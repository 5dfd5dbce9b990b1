// Stand-in: Minecraft's BlockTags.
package net.minecraft;

import java.util.function.Predicate;

public class class_3481 {
    public static Predicate<String> field_16443 = block -> block.endsWith("_bed");
}
