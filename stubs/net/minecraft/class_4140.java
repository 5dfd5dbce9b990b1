// Stand-in: Minecraft's MemoryModuleType: HOME, JOB_SITE.
package net.minecraft;

public enum class_4140 { field_18438, field_18439 }
