// Stand-in: Minecraft's GlobalPos.
package net.minecraft;

public record class_4208(class_5321<class_638> comp_2207, class_2338 comp_2208) {}
