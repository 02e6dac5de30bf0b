/*
 * Builds a run-up speed bonus for players wearing IAcceleratingBoots. Once per tick, where
 * m_9236_().f_46443_ is false, a per-player counter in RUN_TICKS rises while the player sprints
 * and moves and drains while they stand still. applySpeed turns the counter into a MULTIPLY_TOTAL
 * modifier on Attributes.f_22279_ under SPEED_MODIFIER_ID. Without the boots, the counter entry
 * and the modifier are both removed.
 */
package com.prilevik.toomanytravelersboots.event;

import com.prilevik.toomanytravelersboots.things.IAcceleratingBoots;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AccelerationHandler {

    private static final Map<UUID, Integer> RUN_TICKS = new HashMap<>();
    private static final UUID SPEED_MODIFIER_ID = UUID.fromString("123e4567-e89b-12d3-a456-426614174000");

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        // Skipping START makes the counter step once per tick, not twice.
        if (event.phase == TickEvent.Phase.START) return;

        Player player = event.player;

        if (player.m_9236_().f_46443_) return;

        UUID uuid = player.m_20148_();

        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);

        if (!(boots.m_41720_() instanceof IAcceleratingBoots)) {
            if (RUN_TICKS.containsKey(uuid)) {
                RUN_TICKS.remove(uuid);
                removeModifier(player);
            }
            return;
        }

        // Only horizontal movement since the previous position counts, so falling straight down is
        // not moving.
        double moveX = player.m_20185_() - player.f_19854_;
        double moveZ = player.m_20189_() - player.f_19856_;

        boolean isMoving = (moveX * moveX + moveZ * moveZ) > 0.001;

        boolean isSprinting = player.m_20142_();

        int ticks = RUN_TICKS.getOrDefault(uuid, 0);
        int oldTicks = ticks;

        // Sprinting adds 1 up to 100, standing still drains 2, and moving without sprinting holds
        // the value. From 100, stopping reaches 0 in 50 ticks.
        if (isSprinting && isMoving) {
            ticks = Math.min(ticks + 1, 100);
        } else if (!isMoving) {
            ticks = Math.max(0, ticks - 2);
        }

        // Writing the steady-zero case too stores an entry on the first tick in boots. The unequip
        // branch later finds that entry and removes the modifier.
        if (ticks != oldTicks || (ticks == 0 && oldTicks == 0)) {
            RUN_TICKS.put(uuid, ticks);
            applySpeed(player, ticks);
        }
    }

    private static void applySpeed(Player player, int ticks) {

        AttributeInstance attr = player.m_21051_(Attributes.f_22279_);

        if (attr == null) return;

        attr.m_22120_(SPEED_MODIFIER_ID);

        // One unit per 40 ticks: 20 ticks give 0.5, and from 52 ticks on the 1.3 cap holds, which
        // multiplies speed by 2.3.
        double bonus = ticks / 40.0;

        bonus = Math.min(bonus, 1.3);

        if (bonus > 0) {

            AttributeModifier modifier = new AttributeModifier(
                    SPEED_MODIFIER_ID,
                    "travelers_boots_speed",
                    bonus,
                    AttributeModifier.Operation.MULTIPLY_TOTAL
            );

            attr.m_22118_(modifier);
        }
    }

    private static void removeModifier(Player player) {

        AttributeInstance attr = player.m_21051_(Attributes.f_22279_);

        if (attr != null) {
            attr.m_22120_(SPEED_MODIFIER_ID);
        }
    }
}
