// Stand-in: Minecraft's RegistryKeys.
package net.minecraft;

public class class_7924 {
    public static class_5321<class_2378<class_4158>> field_41212 = new class_5321<>("point_of_interest_type");
}
