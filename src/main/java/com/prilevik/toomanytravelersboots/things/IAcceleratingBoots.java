/*
 * Single-callback contract that receives a player and an integer speed.
 */
package com.prilevik.toomanytravelersboots.things;

import net.minecraft.world.entity.player.Player;

public interface IAcceleratingBoots {
    void onAccelerateTick(Player player, int speed);
}
