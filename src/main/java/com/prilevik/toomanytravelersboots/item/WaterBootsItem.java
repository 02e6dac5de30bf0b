/*
 * Boots that FluidWalkHandler uses to keep a wearer from sinking into fluids tagged
 * FluidTags.f_13131_. canWalkOn accepts only that tag, and the rest is plain armor.
 */
package com.prilevik.toomanytravelersboots.item;

import com.prilevik.toomanytravelersboots.things.IFluidWalker;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.FluidState;

public class WaterBootsItem extends ArmorItem implements IFluidWalker {

    public WaterBootsItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(material, type, properties);
    }

    @Override
    public boolean canWalkOn(FluidState state) {
        return state.m_205070_(FluidTags.f_13131_);
    }
}
