// Stand-in: Minecraft's BedBlock.
package net.minecraft;

public class class_2244 {
    public static String field_9967 = "part";
}
