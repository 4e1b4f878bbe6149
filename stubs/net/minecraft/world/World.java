// Stand-in of the game's world: a server or client world whose spawns post EntityJoinWorldEvent.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
    public final boolean field_72995_K;

    public World(boolean remote) {
        this.field_72995_K = remote;
    }

    public boolean func_72838_d(Entity entity) {
        return !MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
    }
}
