// Stand-in for Minecraft's ParticleTypes (not the real game): particle kinds are String ids.
package net.minecraft.core.particles;

public class ParticleTypes {

    public static final String f_123813_ = "f_123813_";
    public static final String f_123796_ = "f_123796_";
}
