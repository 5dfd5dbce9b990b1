/*
 * Checks the mod through VillagerLinkExample's helpers: key and pack registration, the U toggle,
 * how the observer picks each villager's bed and workstation, and what the renderer outlines, with
 * each test starting from a new village and the tracer on.
 */
package com.galraria.villagerlink;

import static com.galraria.villagerlink.VillagerLinkExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.galraria.villagerlink.client.VillagerLinkClient;
import com.galraria.villagerlink.client.VillagerObserver;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class VillagerLinkTest {
    /**
     * -1 until the first load, then the number of packs it made.
     */
    static int packs = -1;

    // The mod's state is static: load it once
    @BeforeEach
    void join() throws Exception {
        // Loading again would register every listener and key binding a second time, as these
        // lists only append.
        if (packs < 0) packs = load().packs;
        joinVillage();
        VillagerLinkClient.isEnabled = true;
    }

    @Test
    void loadRegistersTheKeyAndDataGenerationOnePack() {
        class_304 key = client.keyBindings.get(0);
        assertEquals(List.of("key.villagerlink.toggle", GLFW.GLFW_KEY_U, 1), List.of(key.name, key.code, packs));
    }

    @Test
    void uTogglesTheTracerEvenWithoutPlayer() {
        pressU();
        assertEquals("Villager Tracer: §cOFF", player.actionBar.string());
        pressU();
        assertEquals("Villager Tracer: §aON", player.actionBar.string());
        client.field_1724 = null;
        pressU();
        assertFalse(VillagerLinkClient.isEnabled);
    }

    @Test
    void observerTakesMemoryElseSleepingSpotElseScanButNoWorkstationForNone() {
        // HOME names another world and is skipped; JOB_SITE is valid, but profession none takes no
        // workstation.
        unemployed.brain.memories.putAll(Map.of(class_4140.field_18438, new class_4208(new class_5321<>("the_nether"), LECTERN),
                class_4140.field_18439, new class_4208(OVERWORLD, LECTERN)));
        unemployed.sleeping = true;
        client.tick();
        // No memories: the scan gives the bed head, not the nearer foot.
        assertEquals(List.of(BED_HEAD, LECTERN), links(librarian));
        // Sleeping gives its own block: floor(-0.5) is -1, so (-1, 64, 0).
        assertEquals(Arrays.asList(unemployed.method_24515(), null), links(unemployed));
        librarian.brain.memories.putAll(Map.of(class_4140.field_18438, new class_4208(OVERWORLD, LECTERN), class_4140.field_18439, new class_4208(OVERWORLD, BED_HEAD)));
        client.tick();
        VillagerLinkClient.isEnabled = false;
        client.field_1687.entities.clear();
        client.tick();
        // Off and with no entities, the tick leaves the last links as they were.
        assertEquals(List.of(LECTERN, BED_HEAD), links(librarian));
    }

    @Test
    void rendererOutlinesLinksAndNearbyVillagersFromTheCamera() {
        unemployed.x = 30.5; // too far from the bed to be linked
        client.tick();
        // x lerps from -0.5 to 0.5 at progress 0.5, giving 0, so minX is 0 - 0.3 - 0.5 = -0.8 and
        // maxY is 64 + 1.95 - 65.5 = 0.45.
        librarian.field_6038 = -0.5;
        client.tickCounter.tickProgress = 0.5f;
        client.renderFrame();
        float[] c = VillagerObserver.getVibrantColor(librarian.method_5667());
        int color = 0xFF000000 | (int) (c[0] * 255) << 16 | (int) (c[1] * 255) << 8 | (int) (c[2] * 255);
        // Bed head (2, 64, 0) minus the camera (0.5, 65.5, -3.5).
        assertEquals(new class_4588.Outline(new class_238(1.5, -1.5, 3.5, 2.5, -0.5, 4.5), color, 2), drawn.get(0));
        class_4588.Outline villager = drawn.get(2);
        assertEquals(List.of(3, color), List.of(drawn.size(), villager.color()));
        assertEquals(-0.8, villager.box().minX(), 1e-9);
        assertEquals(0.45, villager.box().maxY(), 1e-9);
        player.x = 100.5; // the librarian is now past 64 blocks
        drawn.clear();
        // Null matrices and consumers still draw into the client's buffers; no renderFrame() ran,
        // hence the clear by hand.
        WorldRenderEvents.END_MAIN.listeners.forEach(l -> l.endMain(new WorldRenderContext(null, null)));
        assertEquals(2, drawn.size());
        client.field_1773.camera.ready = false;
        client.renderFrame();
        assertTrue(drawn.isEmpty());
    }
}
