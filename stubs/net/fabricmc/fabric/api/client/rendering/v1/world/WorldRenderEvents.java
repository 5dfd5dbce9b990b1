// Stand-in: Fabric API's WorldRenderEvents.
package net.fabricmc.fabric.api.client.rendering.v1.world;

import net.fabricmc.fabric.api.event.Event;

public class WorldRenderEvents {
    public static Event<EndMain> END_MAIN = new Event<>();
    public interface EndMain { void endMain(WorldRenderContext context); }
}
