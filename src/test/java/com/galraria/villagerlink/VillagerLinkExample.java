/*
 * Plays the host for the mod: load() reads the entrypoints of fabric.mod.json and builds and calls
 * each named class, joinVillage() puts a fresh world with a bed, a lectern, two villagers and the
 * player into the client singleton, and main() walks one session through them. The mod's tick and
 * render listeners exist only after load(), so load() must come first. links() then reads
 * VillagerObserver's UUID-keyed maps, and drawn holds what the last renderFrame() outlined.
 */
package com.galraria.villagerlink;

import static com.galraria.villagerlink.client.VillagerObserver.*;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.JsonParser;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

// The start: plays the host's part, as Fabric Loader and Minecraft do
public class VillagerLinkExample {
    static final class_5321<class_638> OVERWORLD = new class_5321<>("overworld");
    static final class_2338 BED_HEAD = new class_2338(2, 64, 0), LECTERN = new class_2338(0, 64, 3);
    static final class_310 client = class_310.method_1551();
    /**
     * The very list the immediate buffer flushes into; renderFrame() clears it instead of
     * replacing it, so this alias stays current.
     */
    static final List<class_4588.Outline> drawn = client.method_22940().method_23000().drawn;
    static class_1646 librarian, unemployed;
    static class_746 player;

    // Creates and calls each entrypoint that fabric.mod.json names
    static FabricDataGenerator load() throws Exception {
        var generator = new FabricDataGenerator();
        // The entrypoints object maps each kind to an array of class names.
        var entrypoints = JsonParser.parseReader(new InputStreamReader(VillagerLinkExample.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (String kind : entrypoints.keySet()) {
            for (var name : entrypoints.getAsJsonArray(kind)) {
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                switch (kind) {
                    case "main" -> ((ModInitializer) entrypoint).onInitialize();
                    case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
                    // Any kind other than main and client is cast to DataGeneratorEntrypoint, so
                    // an unknown kind throws ClassCastException.
                    default -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
                }
            }
        }
        return generator;
    }

    // A bed (foot nearer), a lectern, a librarian, a villager of profession NONE and the player
    static void joinVillage() {
        // Fresh world and villagers on each call; the new villagers carry new random UUIDs.
        var world = new class_638(OVERWORLD);
        var lectern = new class_2680("lectern", Map.of());
        // Head block; the foot at x 1 is the half nearer the librarian.
        world.blocks.put(BED_HEAD, new class_2680("red_bed", Map.of(class_2244.field_9967, class_2742.field_12560)));
        world.blocks.put(new class_2338(1, 64, 0), new class_2680("red_bed", Map.of(class_2244.field_9967, class_2742.field_12557)));
        world.blocks.put(LECTERN, lectern);
        var librarianSite = new class_6880<>(new class_5321<>("librarian"), new class_4158(Set.of(lectern)));
        world.method_30349().method_30530(class_7924.field_41212).entries.add(librarianSite);
        librarian = new class_1646(new class_6880<>(new class_5321<>("librarian"), new class_3852(poi -> poi.equals(librarianSite))), 0.5, 64, 0.5);
        // Profession none, whose predicate accepts no site.
        unemployed = new class_1646(new class_6880<>(class_3852.field_17051, new class_3852(poi -> false)), -0.5, 64, 0.5);
        player = new class_746(0.5, 64, -3.5);
        world.entities.addAll(List.of(librarian, unemployed, player));
        client.field_1687 = world;
        client.field_1724 = player;
        // Outlines come out relative to this point.
        client.field_1773.camera.pos = new class_243(0.5, 65.5, -3.5);
        client.field_1773.camera.ready = true;
    }

    // The villager's bed and workstation
    static List<class_2338> links(class_1646 villager) {
        // Arrays.asList, because a missing link is null and List.of rejects nulls.
        return Arrays.asList(bedLocations.get(villager.method_5667()), workstationLocations.get(villager.method_5667()));
    }

    static void pressU() {
        // Only counts the press; the mod's tick listener takes it.
        client.pressKey(GLFW.GLFW_KEY_U);
        client.tick();
    }

    public static void main(String[] args) throws Exception {
        System.out.println("packs made: " + load().packs);
        joinVillage();
        client.tick();
        System.out.println("librarian: " + links(librarian) + "\nunemployed: " + links(unemployed));
        client.renderFrame();
        drawn.forEach(outline -> System.out.println("outline " + outline.box() + " #" + Integer.toHexString(outline.color())));
        pressU();
        System.out.println(player.actionBar.string());
        client.renderFrame();
        System.out.println("outlines drawn while off: " + drawn.size());
    }
}
