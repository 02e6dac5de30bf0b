// Stand-in for Minecraft's AttributeModifier (not the real game).
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {

    public final UUID id;
    public final double amount;
    public final Operation operation;

    /**
     * Drops the name, which the game's modifier keeps.
     */
    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.amount = amount;
        this.operation = operation;
    }

    public enum Operation {
        ADDITION,
        MULTIPLY_TOTAL
    }
}
