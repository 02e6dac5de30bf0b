// Stand-in for Minecraft's Attribute (not the real game): an attribute with its base value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {

    public final double base;

    public Attribute(double base) {
        this.base = base;
    }
}
