// Stand-in: Minecraft's PointOfInterestType.
package net.minecraft;

import java.util.Set;

public record class_4158(Set<class_2680> states) {
    public boolean method_35159(class_2680 state) { return states.contains(state); }
}
