// Stand-in for Minecraft's CreativeModeTabs (not the real game): tab keys are String ids.
package net.minecraft.world.item;

public class CreativeModeTabs {

    public static final String f_256797_ = "minecraft:combat";
}
