// Stand-in: Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1297 {
    public class_2561 actionBar;
    public class_746(double x, double y, double z) { super(x, y, z); }
    /**
     * Non-overlay messages are dropped.
     */
    public void method_7353(class_2561 message, boolean overlay) { if (overlay) actionBar = message; }
}
