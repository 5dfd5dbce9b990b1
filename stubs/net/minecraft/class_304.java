// Stand-in: Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    public String name;
    public int code;
    int presses;
    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) { this.name = name; this.code = code; }
    public boolean method_1436() { return presses > 0 && presses-- > 0; } // takes one press
    public enum class_11900 { field_62556 }
}
