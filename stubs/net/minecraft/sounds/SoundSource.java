// Stand-in for Minecraft's SoundSource (not the real game).
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
