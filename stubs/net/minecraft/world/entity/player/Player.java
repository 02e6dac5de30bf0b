// Stand-in for Minecraft's Player (not the real game): position, motion, one FEET slot, attributes,
// effects, and a tick in the game's order. The host sets horizontal motion: no input, no friction.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class Player extends Entity {

    public double f_19854_;
    public double f_19856_;
    public float f_19789_;
    public boolean f_19812_;
    public boolean sprinting;
    public boolean crouching;
    public boolean jumping;
    public Vec3 look = new Vec3(0, 0, 1);
    public final Map<String, MobEffectInstance> effects = new HashMap<>();

    private final Level level;
    public UUID uuid = UUID.randomUUID();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private double x;
    private double y;
    private double z;
    private Vec3 motion = new Vec3(0, 0, 0);
    private boolean onGround;

    public Player(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        // Swaps the old and new items' modifiers at once, whereas the game does this on the
        // entity's next tick.
        m_6844_(slot).m_41720_().m_7167_(slot).forEach((attribute, modifier) -> m_21051_(attribute).m_22120_(modifier.id));
        equipment.put(slot, stack);
        stack.m_41720_().m_7167_(slot).forEach((attribute, modifier) -> m_21051_(attribute).m_22118_(modifier));
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public boolean m_20142_() {
        return sprinting;
    }

    public boolean m_6047_() {
        return crouching;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20334_(double x, double y, double z) {
        motion = new Vec3(x, y, z);
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public boolean m_20096_() {
        return onGround;
    }

    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    public Vec3 m_20154_() {
        return look;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public void m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect, effect);
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        effects.values().removeIf(effect -> --effect.duration <= 0);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
        if (jumping && onGround) {
            m_20334_(motion.f_82479_, 0.42, motion.f_82481_);
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
        }
        move();
        ItemStack feet = m_6844_(EquipmentSlot.FEET);
        feet.m_41720_().m_6883_(feet, level, this, 0, false);
        feet.m_41720_().onArmorTick(feet, level, this);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    private void move() {
        f_19854_ = x;
        f_19856_ = z;
        double startY = y;
        // Only the ground at y = 0 stops movement here; unlike in the game, no block or fluid
        // collides.
        setPos(x + motion.f_82479_, Math.max(0, y + motion.f_82480_), z + motion.f_82481_);
        onGround = y == 0;
        // Fall distance only grows here, whereas the game resets it when the player lands.
        f_19789_ += (float) Math.max(0, startY - y);
        // Gravity is 0.08 per tick with no drag, whereas the game also multiplies vertical motion
        // by 0.98.
        m_20334_(motion.f_82479_, onGround ? 0 : motion.f_82480_ - 0.08, motion.f_82481_);
    }
}
