// Stand-in: Minecraft's VillagerProfession.
package net.minecraft;

import java.util.function.Predicate;

public record class_3852(Predicate<class_6880<class_4158>> comp_819) {
    public static class_5321<class_3852> field_17051 = new class_5321<>("none");
}
