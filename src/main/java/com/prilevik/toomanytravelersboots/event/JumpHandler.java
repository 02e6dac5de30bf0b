/*
 * Gives MeteoricTravelersBootsItem a one-off dash. onJump replaces a jump made while m_6047_() is
 * true with a velocity along the look direction and marks the player. Once m_20096_() is true for
 * a marked player, onTick spawns landing particles and sound on the server, resets f_19789_ and
 * clears the mark. Both methods choose their set by m_9236_().f_46443_.
 */
package com.prilevik.toomanytravelersboots.event;

import com.prilevik.toomanytravelersboots.item.MeteoricTravelersBootsItem;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JumpHandler {

    /**
     * Players who have dashed and have not been seen with m_20096_() true since. This limits each
     * player to one dash until it is cleared in onTick. The client has its own: in single player
     * both sides share UUIDs.
     */
    private static final Set<UUID> jumpedPlayers = new HashSet<>();
    private static final Set<UUID> clientJumpedPlayers = new HashSet<>();

    @SubscribeEvent
    public static void onJump(LivingEvent.LivingJumpEvent event) {

        if (!(event.getEntity() instanceof Player player)) return;

        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);

        if (!(boots.m_41720_() instanceof MeteoricTravelersBootsItem)) return;

        // Jumps made while m_6047_() is false are left unchanged.
        if (!player.m_6047_()) return;

        Set<UUID> jumped = player.m_9236_().f_46443_ ? clientJumpedPlayers : jumpedPlayers;
        // A marked player gets an ordinary jump until onTick clears the mark.
        if (jumped.contains(player.m_20148_())) return;

        // Only the look's X and Z are used, scaled by 1.9, while the vertical part is fixed.
        // Looking level gives 1.9 horizontally, and looking 60 degrees up halves that to 0.95.
        Vec3 look = player.m_20154_().m_82541_();

        double forwardPower = 1.9;
        double upwardPower = 1.25;   // vertical velocity of the dash

        Vec3 jump = new Vec3(
                look.f_82479_ * forwardPower,
                upwardPower,
                look.f_82481_ * forwardPower
        );

        player.m_20256_(jump);

        player.f_19812_ = true;
        player.m_6853_(false);

        jumped.add(player.m_20148_());
    }


    @SubscribeEvent
    public static void onTick(TickEvent.PlayerTickEvent event) {

        Player player = event.player;
        Set<UUID> jumped = player.m_9236_().f_46443_ ? clientJumpedPlayers : jumpedPlayers;

        if (player.m_20096_() && jumped.contains(player.m_20148_())) {

            Level level = player.m_9236_();

            // The effects run only where f_46443_ is false, and the ServerLevel cast relies on
            // that. The client still resets f_19789_ and clears its own set.
            if (!level.f_46443_) {
                ServerLevel server = (ServerLevel) level;

                // landing particles and sound
                server.m_8767_(
                        ParticleTypes.f_123813_,
                        player.m_20185_(),
                        player.m_20186_(),
                        player.m_20189_(),
                        1,
                        0, 0, 0, 0
                );

                // Spawns 20 particles spread by 0.5, 0.1 and 0.5 on X, Y and Z at speed 0.1, after
                // the single unspread one above.
                server.m_8767_(
                        ParticleTypes.f_123796_,
                        player.m_20185_(),
                        player.m_20186_(),
                        player.m_20189_(),
                        20,
                        0.5,  0.1, 0.5,
                        0.1
                );

                level.m_5594_(
                        null,
                        player.m_20183_(),
                        SoundEvents.f_11913_,
                        SoundSource.PLAYERS,
                        1.0F,
                        0.8F
                );
            }

            player.f_19789_ = 0.0F;

            jumped.remove(player.m_20148_());
        }
    }
}
