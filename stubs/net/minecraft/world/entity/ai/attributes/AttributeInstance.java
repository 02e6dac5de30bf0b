// Stand-in for Minecraft's AttributeInstance (not the real game): one attribute of one player.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {

    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
    }

    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id, modifier) != null) {
            throw new IllegalArgumentException("modifier " + modifier.id + " is already there");
        }
    }

    public void m_22120_(UUID id) {
        modifiers.remove(id);
    }

    /** (base + each ADDITION) × (1 + each MULTIPLY_TOTAL). */
    public double getValue() {
        double value = attribute.base;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.operation == AttributeModifier.Operation.ADDITION) value += modifier.amount;
        }
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.operation == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1 + modifier.amount;
        }
        // The game also has a MULTIPLY_BASE step and clamps the result to the attribute's range;
        // this stub does neither.
        return value;
    }
}
