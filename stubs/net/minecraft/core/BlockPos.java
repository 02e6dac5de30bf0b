// Stand-in for Minecraft's BlockPos (not the real game): a block's whole-number position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
