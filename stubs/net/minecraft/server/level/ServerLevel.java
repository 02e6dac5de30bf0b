// Stand-in for Minecraft's ServerLevel (not the real game): the server side of a Level.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {

    public ServerLevel() {
        super(false);
    }

    public int m_8767_(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        log.add(String.format("%d particles %s at %.1f %.1f %.1f", count, particle, x, y, z));
        return count;
    }
}
