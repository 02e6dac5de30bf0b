// Stand-in for Minecraft's SoundEvents (not the real game): sounds are String ids.
package net.minecraft.sounds;

public class SoundEvents {

    public static final String f_11913_ = "f_11913_";
}
