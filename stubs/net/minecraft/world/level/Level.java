// Stand-in for Minecraft's Level (not the real game): fluids by block, solid ground below y = 0.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.material.FluidState;

public class Level {

    public final boolean f_46443_;
    public final Map<BlockPos, FluidState> fluids = new HashMap<>();
    public final List<String> log = new ArrayList<>();

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public FluidState m_6425_(BlockPos pos) {
        return fluids.getOrDefault(pos, FluidState.EMPTY);
    }

    /**
     * Only logs the sound at its block; the player, source, volume and pitch are ignored.
     */
    public void m_5594_(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        log.add("sound " + sound + " at " + pos.x() + " " + pos.y() + " " + pos.z());
    }
}
