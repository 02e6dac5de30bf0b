/*
 * Boots whose attribute map adds, in the FEET slot only, a 0.25 MULTIPLY_TOTAL speed bonus and 0.8
 * of Forge step height on top of the normal armor modifiers. JumpHandler checks for this class to
 * grant its dash.
 */
package com.prilevik.toomanytravelersboots.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraftforge.common.ForgeMod;

public class MeteoricTravelersBootsItem extends ArmorItem {

    /**
     * Fixed UUIDs give the two modifiers the same identity on every call of m_7167_.
     */
    private static final UUID SPEED_MODIFIER = UUID.fromString("aaaa3c4d-1234-5678-90ab-cdef12345678");
    private static final UUID STEP_MODIFIER = UUID.fromString("bbbb4d5e-1234-5678-90ab-cdef12345679");

    public MeteoricTravelersBootsItem(ArmorMaterial material, Type type, Properties properties) {
        super(material, type, properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Starting from the superclass map keeps the armor values, and the built ImmutableMultimap
        // is read-only.
        builder.putAll(super.m_7167_(slot));

        if (slot == EquipmentSlot.FEET) {

            // MULTIPLY_TOTAL 0.25 multiplies final speed by 1.25, so 0.1 becomes 0.125.
            builder.put(
                    Attributes.f_22279_,
                    new AttributeModifier(
                            SPEED_MODIFIER,
                            "Meteoric Speed",
                            0.25,
                            AttributeModifier.Operation.MULTIPLY_TOTAL
                    )
            );

            // ADDITION adds 0.8 to step height on top of the normal value.
            builder.put(
                    ForgeMod.STEP_HEIGHT_ADDITION.get(),
                    new AttributeModifier(
                            STEP_MODIFIER,
                            "Meteoric Step",
                            0.8,
                            AttributeModifier.Operation.ADDITION
                    )
            );
        }

        return builder.build();
    }
}
