// Stand-in: Minecraft's VillagerData.
package net.minecraft;

public record class_3850(class_6880<class_3852> comp_3521) {}
