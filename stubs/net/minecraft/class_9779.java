// Stand-in: Minecraft's RenderTickCounter.
package net.minecraft;

public class class_9779 {
    public float tickProgress;
    /**
     * The flag is ignored.
     */
    public float method_60637(boolean ignoreFreeze) { return tickProgress; }
}
