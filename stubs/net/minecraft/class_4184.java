// Stand-in: Minecraft's Camera.
package net.minecraft;

public class class_4184 {
    public boolean ready;
    public class_243 pos;
    public boolean method_19332() { return ready; }
    public class_243 method_71156() { return pos; }
}
