// Stand-in for Minecraft's ArmorMaterials (not the real game).
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
    LEATHER,
    CHAIN,
    NETHERITE
}
