/*
 * Plain armor item whose only role is implementing IAcceleratingBoots. AccelerationHandler checks
 * the feet slot for that interface to grant its run-up speed.
 */
package com.prilevik.toomanytravelersboots.item;

import com.prilevik.toomanytravelersboots.things.IAcceleratingBoots;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class AcceleratingTravelersBootsItem extends ArmorItem implements IAcceleratingBoots {

    public AcceleratingTravelersBootsItem(ArmorMaterial material, Type type, Properties properties) {
        super(material, type, properties);
    }

    @Override
    public void onAccelerateTick(Player player, int ticks) {

    }

}
