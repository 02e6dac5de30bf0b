// Stand-in for Minecraft's ArmorItem (not the real game): keeps its material and type, adds no modifiers.
package net.minecraft.world.item;

public class ArmorItem extends Item {

    public final ArmorMaterial material;
    public final Type type;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    public enum Type {
        BOOTS
    }
}
