// Stand-in: Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    UUID uuid = UUID.randomUUID();
    public double x, y, z, field_6038, field_5971, field_5989; // position, last tick's position
    public class_1297(double x, double y, double z) { this.x = field_6038 = x; this.y = field_5971 = y; this.z = field_5989 = z; }
    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * The player gets this box too, unlike Minecraft, where size depends on entity type.
     */
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.95, z + 0.3); } // a villager's size
    public double method_5858(class_1297 other) { return Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2); }
}
