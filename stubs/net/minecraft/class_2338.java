// Stand-in: Minecraft's BlockPos.
package net.minecraft;

import java.util.*;

public record class_2338(int x, int y, int z) {
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10062() { return this; }
    public double method_10262(class_2338 other) { return Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2); }
    // Every position from min to max, both included
    public static Iterable<class_2338> method_10097(class_2338 min, class_2338 max) {
        // New positions in a list; Minecraft reuses one mutable position.
        List<class_2338> all = new ArrayList<>();
        for (int x = min.x; x <= max.x; x++) for (int y = min.y; y <= max.y; y++) for (int z = min.z; z <= max.z; z++) all.add(new class_2338(x, y, z));
        return all;
    }
}
