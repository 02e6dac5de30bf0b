/*
 * Boots that give two things while worn in the feet slot. The attribute map adds a 0.20
 * MULTIPLY_TOTAL speed bonus and 0.6 of Forge step height to the normal armor modifiers.
 * onArmorTick keeps effect MobEffects.f_19603_ at amplifier 1 on the player.
 */
package com.prilevik.toomanytravelersboots.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public class TravelersBootsItem extends ArmorItem {

    /**
     * Fixed UUIDs keep each modifier's identity the same on every call of m_7167_.
     */
    private static final UUID SPEED_MODIFIER = UUID.fromString("1a2b3c4d-1234-5678-90ab-cdef12345678");
    private static final UUID STEP_MODIFIER = UUID.fromString("2b3c4d5e-1234-5678-90ab-cdef12345679");
    private static final UUID JUMP_MODIFIER = UUID.fromString("3c4d5e6f-1234-5678-90ab-cdef12345680");

    public TravelersBootsItem(ArmorMaterial material, Type type, Properties properties) {
        super(material, type, properties);
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {

        // Runs only where m_5776_() is false, and the item check requires these boots to be the
        // ones in FEET.
        if (!level.m_5776_() && player.m_6844_(EquipmentSlot.FEET).m_41720_() == this) {
            // The 10-tick duration means the effect ends within half a second once it is no longer
            // refreshed. Amplifier 1 is the effect's second level, and both flags are false.
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19603_,
                    10,
                    1,
                    false,
                    false
            ));
        }

    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.putAll(super.m_7167_(slot));

        if (slot == EquipmentSlot.FEET) {

            // Multiplies final speed by 1.2, so 0.1 becomes 0.12.
            builder.put(
                    Attributes.f_22279_,
                    new AttributeModifier(
                            SPEED_MODIFIER,
                            "Travelers Boots Speed",
                            0.20,
                            AttributeModifier.Operation.MULTIPLY_TOTAL
                    )
            );

            // Adds 0.6 to step height, less than the 0.8 the meteoric boots give.
            builder.put(
                    ForgeMod.STEP_HEIGHT_ADDITION.get(),
                    new AttributeModifier(
                            STEP_MODIFIER,
                            "Travelers Boots Step",
                            0.6,
                            AttributeModifier.Operation.ADDITION
                    )
            );
        }

        return builder.build();
    }
}
