// Stand-in for Minecraft's FluidState (not the real game): the fluid at a block, by name.
package net.minecraft.world.level.material;

public record FluidState(String fluid) {

    public static final FluidState EMPTY = new FluidState("");

    public boolean m_205070_(String tag) {
        return fluid.equals(tag);
    }
}
