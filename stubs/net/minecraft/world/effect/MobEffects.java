// Stand-in for Minecraft's MobEffects (not the real game): effects are String ids.
package net.minecraft.world.effect;

public class MobEffects {

    public static final String f_19603_ = "jump_boost";
    public static final String f_19607_ = "fire_resistance";
}
