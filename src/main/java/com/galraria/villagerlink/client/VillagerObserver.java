/*
 * At the end of each client tick while enabled, rebuilds two maps from villager UUID to a bed
 * position and a workstation position, which VillagerRenderer reads when drawing. A stored
 * location in the current world wins; beds then fall back to the villager's own position when
 * method_6113 holds, and both fall back to a block scan around the villager. getVibrantColor gives
 * each UUID one fixed color.
 */
package com.galraria.villagerlink.client;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1646;
import net.minecraft.class_2244;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2742;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3852;
import net.minecraft.class_4140;
import net.minecraft.class_4158;
import net.minecraft.class_4208;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class VillagerObserver {
    /**
     * Horizontal half-width of the scan box; the vertical half-height is a fixed 4, so each scan
     * visits 33 × 9 × 33 = 9801 positions.
     */
    private static final int SCAN_RADIUS = 16;

    /**
     * Public and mutable; filled only by the tick handler below and read by VillagerRenderer.
     */
    public static final Map<UUID, class_2338> bedLocations = new HashMap<>();
    public static final Map<UUID, class_2338> workstationLocations = new HashMap<>();

    public static void init() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Returning here also skips the clearing, so while disabled the maps keep the last
            // enabled tick's entries.
            if (!VillagerLinkClient.isEnabled || client.field_1687 == null || client.field_1724 == null) return;

            // Both maps are emptied and rebuilt each tick, so a villager that leaves or loses its
            // target drops out within one tick.
            bedLocations.clear();
            workstationLocations.clear();

            class_638 world = client.field_1687;

            for (var entity : world.method_18112()) {
                if (entity instanceof class_1646 villager) {
                    updateLinks(world, villager);
                }
            }
        });
    }

    private static void updateLinks(class_638 world, class_1646 villager) {
        UUID uuid = villager.method_5667();

        findBed(world, villager).ifPresent(pos -> bedLocations.put(uuid, pos));

        // Villagers whose profession holder matches class_3852.field_17051 get no workstation
        // entry at all.
        if (!villager.method_7231().comp_3521().method_40225(class_3852.field_17051)) {
            findWorkstation(world, villager).ifPresent(pos -> workstationLocations.put(uuid, pos));
        }
    }

    private static Optional<class_2338> findBed(class_638 world, class_1646 villager) {
        // The stored position under class_4140.field_18438 is used only when its comp_2207 equals
        // the world's method_27983; otherwise the checks below decide.
        Optional<class_4208> home = villager.method_18868().method_18904(class_4140.field_18438);

        if (home.isPresent()) {
            if (home.get().comp_2207().equals(world.method_27983())) {
                return Optional.of(home.get().comp_2208());
            }
        }

        if (villager.method_6113()) {
            return Optional.of(villager.method_24515());
        }

        // Reached when no stored position matches and method_6113 is false, so such a villager
        // triggers a 9801-position scan every tick.
        return scanNearestBed(world, villager.method_24515());
    }

    private static Optional<class_2338> findWorkstation(class_638 world, class_1646 villager) {
        Optional<class_4208> jobSite = villager.method_18868().method_18904(class_4140.field_18439);

        if (jobSite.isPresent()) {
            if (jobSite.get().comp_2207().equals(world.method_27983())) {
                return Optional.of(jobSite.get().comp_2208());
            }
        }

        // There is no method_6113 shortcut here; without a matching class_4140.field_18439 entry
        // the workstation comes from a scan.
        return scanNearestWorkstation(world, villager);
    }

    private static Optional<class_2338> scanNearestBed(class_638 world, class_2338 center) {
        class_2338 nearest = null;
        double nearestDist = Double.MAX_VALUE;

        class_2338 min = center.method_10069(-SCAN_RADIUS, -4, -SCAN_RADIUS);
        class_2338 max = center.method_10069(SCAN_RADIUS, 4, SCAN_RADIUS);

        for (class_2338 pos : class_2338.method_10097(min, max)) {
            class_2680 state = world.method_8320(pos);
            // Only states in the class_3481.field_16443 tag whose class_2244.field_9967 property
            // is class_2742.field_12560 count.
            if (state.method_26164(class_3481.field_16443) && state.method_11654(class_2244.field_9967) == class_2742.field_12560) {
                double dist = pos.method_10262(center);
                // Strict less-than keeps the first position visited when two candidates have equal
                // method_10262 values.
                if (dist < nearestDist) {
                    nearestDist = dist;
                    nearest = pos.method_10062();
                }
            }
        }
        return Optional.ofNullable(nearest);
    }

    private static Optional<class_2338> scanNearestWorkstation(class_638 world, class_1646 villager) {
        class_6880<class_3852> profession = villager.method_7231().comp_3521();
        if (profession.method_40225(class_3852.field_17051)) return Optional.empty();

        // The profession's own predicate over poiTypes entries decides which entries count as its
        // workstation.
        Predicate<class_6880<class_4158>> workstationTest = profession.comp_349().comp_819();
        class_2378<class_4158> poiTypes = world.method_30349().method_30530(class_7924.field_41212);

        class_2338 center = villager.method_24515();
        class_2338 nearest = null;
        double nearestDist = Double.MAX_VALUE;

        class_2338 min = center.method_10069(-SCAN_RADIUS, -4, -SCAN_RADIUS);
        class_2338 max = center.method_10069(SCAN_RADIUS, 4, SCAN_RADIUS);

        for (class_2338 pos : class_2338.method_10097(min, max)) {
            class_2680 state = world.method_8320(pos);
            if (isWorkstationState(state, workstationTest, poiTypes)) {
                double dist = pos.method_10262(center);
                if (dist < nearestDist) {
                    nearestDist = dist;
                    nearest = pos.method_10062();
                }
            }
        }
        return Optional.ofNullable(nearest);
    }

    private static boolean isWorkstationState(class_2680 state, Predicate<class_6880<class_4158>> workstationTest, class_2378<class_4158> poiTypes) {
        // Returns true at the first registry entry that passes workstationTest and whose
        // method_35159 accepts the state; the registry is streamed into a new list for every block
        // position checked.
        for (class_6880<class_4158> poiType : poiTypes.method_42017().toList()) {
            if (workstationTest.test(poiType)) {
                if (poiType.comp_349().method_35159(state)) return true;
            }
        }
        return false;
    }

    public static float[] getVibrantColor(UUID uuid) {
        // Stable hue per villager derived from its UUID
        float h = Math.abs(uuid.hashCode() / (float) Integer.MAX_VALUE);
        int color = class_3532.method_15369(h, 1.0f, 1.0f);
        // Bits 16–23, 8–15 and 0–7 become red, green and blue fractions; e.g. 0xFF8000 gives 1.0,
        // about 0.502 and 0.0.
        float r = ((color >> 16) & 0xFF) / 255.0f;
        float g = ((color >> 8) & 0xFF) / 255.0f;
        float b = (color & 0xFF) / 255.0f;
        return new float[]{r, g, b};
    }
}
