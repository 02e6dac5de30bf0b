/*
 * Boots that let FluidWalkHandler hold a player up on fluids tagged FluidTags.f_13132_. They also
 * keep effect MobEffects.f_19607_ on the wearer: m_6883_ re-adds it with amplifier 0 and all flags
 * false, only where f_46443_ is false.
 */
package com.prilevik.toomanytravelersboots.item;

import com.prilevik.toomanytravelersboots.things.IFluidWalker;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;

public class LavaBootsItem extends ArmorItem implements IFluidWalker {

    public LavaBootsItem(ArmorMaterial material, Type type, Properties properties) {
        super(material, type, properties);
    }

    @Override
    public boolean canWalkOn(FluidState state) {
        return state.m_205070_(FluidTags.f_13132_);
    }


    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {

        // Identity check: the effect is given only when this exact stack is in the FEET slot, not
        // when the item is merely carried. The 20-tick duration lapses within 20 ticks once calls
        // stop re-adding it.
        if (!level.f_46443_ && entity instanceof Player player && player.m_6844_(EquipmentSlot.FEET) == stack) {
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19607_,
                    20,
                    0,
                    false,
                    false,
                    false
            ));
        }
    }
}
