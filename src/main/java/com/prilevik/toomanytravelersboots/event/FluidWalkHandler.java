/*
 * Lets players stand on a fluid their boots accept. On each living tick, if the feet item is an
 * IFluidWalker whose canWalkOn accepts the fluid at the player's block position, downward motion
 * is zeroed, m_6853_(true) is called and f_19789_ is reset. There is no side check, so both sides
 * run it.
 */
package com.prilevik.toomanytravelersboots.event;

import com.prilevik.toomanytravelersboots.things.IFluidWalker;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FluidWalkHandler {

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {


        if (!(event.getEntity() instanceof Player player)) return;

        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);

        if (!(boots.m_41720_() instanceof IFluidWalker walker)) return;


        BlockPos pos = player.m_20183_();

        FluidState fluidState = player.m_9236_().m_6425_(pos);
        if (!walker.canWalkOn(fluidState)) return;


        // With m_6047_() true the player sinks through. Only falling motion is cancelled, so
        // upward motion still rises.
        if (!player.m_6047_()) {
            Vec3 motion = player.m_20184_();

            if (motion.f_82480_ < 0) {
                player.m_20334_(motion.f_82479_, 0, motion.f_82481_);
                player.m_6853_(true);
                player.f_19789_ = 0.0F;
            }
        }
    }
}
