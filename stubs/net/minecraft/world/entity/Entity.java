// Stand-in for Minecraft's Entity (not the real game): the player is the only entity here.
package net.minecraft.world.entity;

public abstract class Entity {
}
