/*
 * After the main world pass each frame, draws outlines around every stored bed and workstation
 * position. It also outlines each nearby villager that has at least one of them, all in that
 * villager's UUID color. Positions come from VillagerObserver's maps and are shifted into
 * camera-relative coordinates before drawing, and a batched consumer is flushed at the end.
 */
package com.galraria.villagerlink.client;

import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_12249;
import net.minecraft.class_1646;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_9974;

public class VillagerRenderer {

    /**
     * Applies only to villager outlines; bed and workstation boxes are drawn at any distance.
     */
    private static final double RENDER_DISTANCE = 64.0;

    public static void init() {

        WorldRenderEvents.END_MAIN.register(context -> {
            class_310 client = class_310.method_1551();

            if (!VillagerLinkClient.isEnabled || client.field_1687 == null || client.field_1724 == null) return;

            class_4587 matrices = context.matrices();
            // Falls back to a fresh class_4587, and below to the client's own consumers, when the
            // context supplies none.
            if (matrices == null) matrices = new class_4587();

            class_4597 consumers = context.consumers();
            if (consumers == null) consumers = client.method_22940().method_23000();

            class_4184 camera = client.field_1773.method_19418();
            // Nothing is drawn in a frame where method_19332 is false.
            if (!camera.method_19332()) return;
            class_243 cameraPos = camera.method_71156();

            float tickDelta = client.method_61966().method_60637(true);

            // Width never drops below 2.0; e.g. a reported 1.0 becomes 2.0 while 3.0 stays 3.0.
            float lineWidth = Math.max(client.method_22683().method_75291(), 2.0f);

            var vertexConsumer = consumers.method_73477(class_12249.method_76015());

            // Beds and workstations take their color from the owning villager's UUID, so linked
            // outlines share a hue.
            for (Map.Entry<UUID, class_2338> entry : VillagerObserver.bedLocations.entrySet()) {
                float[] color = VillagerObserver.getVibrantColor(entry.getKey());
                drawBoxOutline(matrices, vertexConsumer, new class_238(entry.getValue()), cameraPos, color, lineWidth);
            }

            for (Map.Entry<UUID, class_2338> entry : VillagerObserver.workstationLocations.entrySet()) {
                float[] color = VillagerObserver.getVibrantColor(entry.getKey());
                drawBoxOutline(matrices, vertexConsumer, new class_238(entry.getValue()), cameraPos, color, lineWidth);
            }

            for (var entity : client.field_1687.method_18112()) {
                if (entity instanceof class_1646 villager) {
                    // method_5858 is compared to RENDER_DISTANCE squared, 4096, which bounds the
                    // distance at 64.
                    if (entity.method_5858(client.field_1724) > RENDER_DISTANCE * RENDER_DISTANCE) continue;

                    UUID uuid = entity.method_5667();
                    if (!VillagerObserver.bedLocations.containsKey(uuid) && !VillagerObserver.workstationLocations.containsKey(uuid)) continue;

                    float[] color = VillagerObserver.getVibrantColor(uuid);

                    // Example: previous x 9.5, current x 10.0, tickDelta 0.5 and camera x 0 give x
                    // 9.75, so a box edge at 9.7 ends up at 9.7 − 10.0 + 9.75 = 9.45.
                    double x = class_3532.method_16436(tickDelta, entity.field_6038, entity.method_23317()) - cameraPos.field_1352;
                    double y = class_3532.method_16436(tickDelta, entity.field_5971, entity.method_23318()) - cameraPos.field_1351;
                    double z = class_3532.method_16436(tickDelta, entity.field_5989, entity.method_23321()) - cameraPos.field_1350;

                    // Move the bounding box to the interpolated, camera-relative position
                    class_238 box = entity.method_5829()
                            .method_989(-entity.method_23317(), -entity.method_23318(), -entity.method_23321())
                            .method_989(x, y, z);

                    // Offsets are zero because the box already holds camera-relative coordinates.
                    class_9974.method_62296(matrices, vertexConsumer, class_259.method_1078(box),
                            0.0, 0.0, 0.0,
                            toArgb(color[0], color[1], color[2], 1.0f), lineWidth);
                }
            }

            // Only a class_4597.class_4598 is flushed here via method_37104; other consumer
            // sources are left untouched.
            if (consumers instanceof class_4597.class_4598 immediate) {
                immediate.method_37104();
            }
        });
    }

    private static void drawBoxOutline(class_4587 matrices, class_4588 vertexConsumer, class_238 box, class_243 cameraPos, float[] color, float lineWidth) {
        // A corner at x = 100 with the camera at x = 98.5 ends up at 1.5.
        class_238 cameraRelative = box.method_989(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);
        class_9974.method_62296(matrices, vertexConsumer, class_259.method_1078(cameraRelative),
                0.0, 0.0, 0.0,
                toArgb(color[0], color[1], color[2], 1.0f), lineWidth);
    }

    /**
     * Channels are truncated rather than rounded and packed as alpha, red, green, blue from the
     * high bits; e.g. (1, 0.5, 0, 1) gives 0xFFFF7F00.
     */
    private static int toArgb(float r, float g, float b, float a) {
        return ((int)(a * 255.0f)) << 24 | ((int)(r * 255.0f)) << 16 | ((int)(g * 255.0f)) << 8 | ((int)(b * 255.0f));
    }
}
