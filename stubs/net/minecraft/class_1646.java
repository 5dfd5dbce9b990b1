// Stand-in: Minecraft's VillagerEntity.
package net.minecraft;

public class class_1646 extends class_1297 {
    public class_4095 brain = new class_4095();
    public boolean sleeping;
    class_3850 data;
    public class_1646(class_6880<class_3852> profession, double x, double y, double z) { super(x, y, z); data = new class_3850(profession); }
    public class_3850 method_7231() { return data; }
    public class_4095 method_18868() { return brain; }
    /**
     * A plain flag; Minecraft checks for a sleeping position.
     */
    public boolean method_6113() { return sleeping; }
}
