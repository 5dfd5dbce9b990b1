// Stand-in: Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    public String name;
    public int code;
    int presses;
    /**
     * Type and category are ignored.
     */
    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) { this.name = name; this.code = code; }
    // Takes one press
    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
    public enum class_11900 { field_62556 }
}
