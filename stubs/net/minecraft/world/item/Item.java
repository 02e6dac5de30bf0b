// Stand-in for Minecraft's Item, with Forge's onArmorTick (not the real game).
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {

    public Item(Properties properties) {
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    public void onArmorTick(ItemStack stack, Level level, Player player) {
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    /** Durability, fire resistance and stack size play no part here. */
    public static class Properties {

        /**
         * Unlike the game, which stores the durability and caps the stack size at one, this
         * returns the builder unchanged.
         */
        public Properties m_41503_(int durability) {
            return this;
        }

        public Properties m_41486_() {
            return this;
        }

        public Properties m_41487_(int stackSize) {
            return this;
        }
    }
}
