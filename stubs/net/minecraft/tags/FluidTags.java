// Stand-in for Minecraft's FluidTags (not the real game): a fluid is in the tag of its own name.
package net.minecraft.tags;

public class FluidTags {

    public static final String f_13131_ = "water";
    public static final String f_13132_ = "lava";
}
