/*
 * Checks the five boots end to end: first registration and creative tab order, then each pair's
 * effect on a Player driven tick by tick. The wearing helper equips boots from the registry and
 * ticks once so the player stands on the ground. The tick helper then repeats ticks with the
 * horizontal motion a test chooses while keeping vertical motion, and the assert helpers read the
 * movement speed and step height attributes. Server behaviour is checked on a ServerLevel and
 * client behaviour on new Level(true). The fluid tests share one level with pools of water at x 0
 * and lava at x 10, from y 0 to 3.
 */
package com.prilevik.toomanytravelersboots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prilevik.toomanytravelersboots.item.AcceleratingTravelersBootsItem;
import com.prilevik.toomanytravelersboots.item.LavaBootsItem;
import com.prilevik.toomanytravelersboots.item.MeteoricTravelersBootsItem;
import com.prilevik.toomanytravelersboots.item.TravelersBootsItem;
import com.prilevik.toomanytravelersboots.item.WaterBootsItem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

class BootsTest {

    /**
     * Order matters: the Loading tests expect the registry keys and the tab's items in exactly
     * this order, each behind the mod id prefix.
     */
    private static final List<String> IDS = List.of("travelers_boots", "water_travelers_boots", "lava_travelers_boots",
            "accelerating_travelers_boots", "meteoric_travelers_boots");

    /** A player on the ground at x, wearing the boots with that id, after one tick. */
    private static Player wearing(Level level, String id, int x) {
        ModLoader.load();
        Player player = new Player(level);
        // The id must be registered: otherwise get returns null and the m_7968_ call throws a
        // NullPointerException.
        player.setItemSlot(EquipmentSlot.FEET, ForgeRegistries.ITEMS.get("toomanytravelersboots:" + id).m_7968_());
        player.setPos(x, 0, 0);
        // The player starts off the ground. This tick's move sees y 0 and sets onGround, and the
        // boots' per-tick code runs once, which checks such as the jump-boost one rely on.
        player.tick();
        return player;
    }

    private static void tick(Player player, int ticks, boolean moving) {
        for (int i = 0; i < ticks; i++) {
            // Only x is chosen. The current vertical motion is kept so a fall or jump in progress
            // goes on, and z is zeroed.
            player.m_20334_(moving ? 0.3 : 0, player.m_20184_().f_82480_, 0);
            player.tick();
        }
    }

    private static void assertSpeed(double expected, Player player) {
        // A 1e-9 tolerance absorbs rounding in the attribute's sums and products.
        assertEquals(expected, player.m_21051_(Attributes.f_22279_).getValue(), 1e-9);
    }

    private static void assertStepHeight(double expected, Player player) {
        assertEquals(expected, player.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).getValue(), 1e-9);
    }

    @Nested
    class Loading {

        @Test
        void theFiveBootsAreRegisteredUnderTheirIds() {
            ModLoader.load();
            // Compares whole ordered lists, so a missing, extra or reordered item fails.
            assertEquals(IDS.stream().map(id -> "toomanytravelersboots:" + id).toList(), List.copyOf(ForgeRegistries.ITEMS.entries.keySet()));
            assertEquals(List.of(TravelersBootsItem.class, WaterBootsItem.class, LavaBootsItem.class,
                            AcceleratingTravelersBootsItem.class, MeteoricTravelersBootsItem.class),
                    ForgeRegistries.ITEMS.entries.values().stream().map(Object::getClass).toList());
        }

        @Test
        void theTabFollowsCombatAndListsTheBootsInOrder() {
            ModLoader.load();
            CreativeModeTab tab = Registries.f_279569_.get("toomanytravelersboots:too_many_travelers_boots");
            List<Item> boots = IDS.stream().map(id -> ForgeRegistries.ITEMS.get("toomanytravelersboots:" + id)).toList();
            // The tab must be placed after the combat tab and no other.
            assertEquals(List.of(CreativeModeTabs.f_256797_), tab.tabsBefore);
            // The icon must be the first boots in IDS.
            assertEquals(boots.get(0), tab.icon.get().m_41720_());
            assertEquals(boots, tab.displayItems());
        }
    }

    @Nested
    class TravelersBoots {

        @Test
        void speedStepAndJumpBoostOnTheServer() {
            Player player = wearing(new ServerLevel(), "travelers_boots", 0);
            assertSpeed(0.12, player);
            // Step height's base is 0 and a MULTIPLY_TOTAL modifier leaves 0 at 0, so this 0.6 can
            // only come from ADDITION modifiers.
            assertStepHeight(0.6, player);
            MobEffectInstance jumpBoost = player.effects.get(MobEffects.f_19603_);
            // Jump Boost with amplifier 1 for 10 ticks, neither ambient nor visible.
            assertEquals(List.of(1, 10, false, false), List.of(jumpBoost.amplifier, jumpBoost.duration, jumpBoost.ambient, jumpBoost.visible));

            player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
            // The effect stands at duration 10 and each tick lowers it by one, removing it at 0,
            // so ten ticks without the boots are just enough to clear it.
            tick(player, 10, false);
            assertNull(player.effects.get(MobEffects.f_19603_));
        }

        @Test
        void noJumpBoostOnTheClient() {
            // A client-side Level must get no effects at all from the boots.
            assertTrue(wearing(new Level(true), "travelers_boots", 0).effects.isEmpty());
        }
    }

    @Nested
    class FluidBoots {

        private final ServerLevel level = new ServerLevel();

        {
            for (int y = 0; y <= 3; y++) {
                // The FluidTags ids equal the fluid names, so each block's FluidState matches its
                // own tag.
                level.fluids.put(new BlockPos(0, y, 0), new FluidState(FluidTags.f_13131_));
                level.fluids.put(new BlockPos(10, y, 0), new FluidState(FluidTags.f_13132_));
            }
        }

        /** Dropped from y 6 over the pool of water (x 0) or of lava (x 10), four blocks deep. */
        private Player dropped(String id, int x) {
            // wearing already ticked at y 0 inside the pool, so the drop starts from rest with
            // vertical motion 0.
            Player player = wearing(level, id, x);
            player.setPos(x, 6, 0);
            // Falling from rest with no drag covers 0.04·n·(n−1) blocks in n ticks. That is 2.24
            // by tick 8, into the top fluid block, and past 6 by tick 13, so within 40 ticks a
            // player that is not held reaches y 0.
            tick(player, 40, false);
            return player;
        }

        private void assertHeld(Player player) {
            // A y strictly between 3 and 4 means the player is held at the top fluid block, the
            // one at y 3.
            assertTrue(player.m_20186_() > 3 && player.m_20186_() < 4, "y " + player.m_20186_());
            // Player.move only ever adds to f_19789_, so 0 here shows the fall distance was
            // cleared.
            assertEquals(0, player.f_19789_);
        }

        @Test
        void waterBootsHoldOverWaterAndSinkWhenCrouching() {
            Player player = dropped("water_travelers_boots", 0);
            assertHeld(player);
            // Crouching must let the player sink all the way to the ground at y 0 within 40 ticks.
            player.crouching = true;
            tick(player, 40, false);
            assertEquals(0, player.m_20186_());
        }

        @Test
        void lavaBootsHoldOverLavaWhileWaterBootsSinkThere() {
            assertHeld(dropped("lava_travelers_boots", 10));
            // Water boots get no hold over lava and sink to the ground.
            assertEquals(0, dropped("water_travelers_boots", 10).m_20186_());
        }

        @Test
        void lavaBootsGiveHiddenFireResistanceOnTheServerOnly() {
            MobEffectInstance fire = wearing(level, "lava_travelers_boots", 0).effects.get(MobEffects.f_19607_);
            // Fire Resistance with amplifier 0 for 20 ticks, with ambient, visible and showIcon
            // all false.
            assertEquals(List.of(0, 20, false, false, false), List.of(fire.amplifier, fire.duration, fire.ambient, fire.visible, fire.showIcon));
            assertTrue(wearing(new Level(true), "lava_travelers_boots", 0).effects.isEmpty());
        }
    }

    @Nested
    class AcceleratingBoots {

        /**
         * Sprinting is set only after wearing's tick, so that first tick is not a sprinting one.
         */
        private Player sprinting(Level level, String id, int ticks) {
            Player player = wearing(level, id, 0);
            player.sprinting = true;
            tick(player, ticks, true);
            return player;
        }

        @Test
        void sprintingBuildsUpToTheCapMovingHoldsAndStandingDrains() {
            // Speed must read 0.15 after 20 sprinting ticks and 0.23 after 52. The 48 further
            // ticks leave it at 0.23, so 0.23 is the cap.
            Player player = sprinting(new ServerLevel(), "accelerating_travelers_boots", 20);
            assertSpeed(0.15, player);
            tick(player, 32, true);
            assertSpeed(0.23, player);
            tick(player, 48, true);
            // Moving without sprinting for 10 ticks must keep the full 0.23, and 40 ticks standing
            // still must bring it down to 0.15.
            player.sprinting = false;
            tick(player, 10, true);
            assertSpeed(0.23, player);
            tick(player, 40, false);
            assertSpeed(0.15, player);
        }

        @Test
        void theBonusGoesWithTheBootsAndOtherBootsGetNone() {
            Player player = sprinting(new ServerLevel(), "accelerating_travelers_boots", 60);
            player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
            // One tick after the boots come off, speed is back at the 0.1 base, so neither the
            // boots' modifiers nor the sprint bonus remain.
            tick(player, 1, true);
            assertSpeed(0.1, player);
            // Plain travelers boots stay at their 0.12 after 60 sprinting ticks, with no build-up.
            assertSpeed(0.12, sprinting(new ServerLevel(), "travelers_boots", 60));
        }

        @Test
        void noBonusOnTheClient() {
            // On the client the 60 sprinting ticks leave speed at the 0.1 base.
            assertSpeed(0.1, sprinting(new Level(true), "accelerating_travelers_boots", 60));
        }
    }

    @Nested
    class MeteoricBoots {

        private Player jumped(Level level, String id, boolean crouching) {
            Player player = wearing(level, id, 0);
            player.crouching = crouching;
            player.jumping = true;
            // (3, 4, 0) has length 5, so its unit vector is (0.6, 0.8, 0).
            player.look = new Vec3(3, 4, 0);
            // On a grounded jump, Player sets vertical motion 0.42, posts the jump event, then
            // moves by the motion. The position after this one tick therefore equals that tick's
            // motion.
            player.tick();
            player.jumping = false;
            return player;
        }

        private void assertOrdinaryJump(Player player) {
            // An ordinary jump from the origin leaves x at 0 and y at 0.42, the plain jump motion.
            assertEquals(List.of(0.0, 0.42), List.of(player.m_20185_(), player.m_20186_()));
        }

        @Test
        void crouchJumpDashesAndTheLandingPlaysOnce() {
            ServerLevel level = new ServerLevel();
            Player player = jumped(level, "meteoric_travelers_boots", true);
            assertSpeed(0.125, player);
            assertStepHeight(0.8, player);
            // 1.14 is 1.9 × 0.6, the same 1.9 that the single-player test sees along the default
            // look (0, 0, 1).
            assertEquals(1.14, player.m_20185_(), 1e-9);
            assertEquals(1.25, player.m_20186_(), 1e-9);
            assertTrue(player.f_19812_);

            while (!player.m_20096_()) player.tick();
            // ServerLevel logs particle positions with one decimal, and the landing is at y 0 and
            // z 0, so the expected text is built the same way.
            String at = String.format(" at %.1f 0.0 0.0", player.m_20185_());
            // The sound is logged at block coordinates, floored from the landing position.
            BlockPos landedOn = player.m_20183_();
            // Five more ticks on the ground must not log the landing again.
            tick(player, 5, false);
            // The log must hold exactly these three entries in this order: one particle, twenty
            // particles, then the sound.
            assertEquals(List.of("1 particles " + ParticleTypes.f_123813_ + at, "20 particles " + ParticleTypes.f_123796_ + at,
                    "sound " + SoundEvents.f_11913_ + " at " + landedOn.x() + " 0 0"), level.log);
            // Player.move only ever adds to f_19789_, so 0 shows the landing cleared the fall
            // distance.
            assertEquals(0, player.f_19789_);
        }

        @Test
        void inSinglePlayerTheClientsDashLeavesTheServerItsOwn() {
            ServerLevel level = new ServerLevel();
            Player client = jumped(new Level(true), "meteoric_travelers_boots", true);
            Player player = wearing(level, "meteoric_travelers_boots", 0);
            // Copying the client player's UUID models single player, where both sides hold a
            // player with the same UUID.
            player.uuid = client.m_20148_();
            player.crouching = player.jumping = true;
            player.tick();
            // The default look is (0, 0, 1), so the server player's own dash shows up as z 1.9
            // after one tick.
            assertEquals(1.9, player.m_20189_(), 1e-9);
            // Nothing has landed yet, so nothing is logged.
            assertTrue(level.log.isEmpty());
            while (!client.m_20096_()) client.tick();
            while (!player.m_20096_()) player.tick();
            // The client's level is a separate Level with its own log, so all three entries come
            // from the server player's landing.
            assertEquals(3, level.log.size());
        }

        @Test
        void aJumpWithoutCrouchingIsOrdinary() {
            assertOrdinaryJump(jumped(new ServerLevel(), "meteoric_travelers_boots", false));
        }

        @Test
        void aCrouchJumpInOtherBootsIsOrdinary() {
            // A crouch-jump dashes only in the meteoric boots.
            assertOrdinaryJump(jumped(new ServerLevel(), "accelerating_travelers_boots", true));
        }
    }
}
