/*
 * Declares the mod's five boots items as deferred registry entries, each built from a supplier
 * with the boots armor type. The material and property calls vary per item, and the creative tab
 * reads these fields back through get().
 */
package com.prilevik.toomanytravelersboots.registry;

import com.prilevik.toomanytravelersboots.item.AcceleratingTravelersBootsItem;
import com.prilevik.toomanytravelersboots.item.LavaBootsItem;
import com.prilevik.toomanytravelersboots.item.MeteoricTravelersBootsItem;
import com.prilevik.toomanytravelersboots.item.TravelersBootsItem;
import com.prilevik.toomanytravelersboots.item.WaterBootsItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every item below is registered under this namespace, so its full id is this namespace plus
     * the registered path.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "toomanytravelersboots");

    /**
     * This entry and the accelerating boots share leather material and the same
     * m_41503_(500).m_41486_() property chain.
     */
    public static final RegistryObject<Item> TRAVELERS_BOOTS =  ITEMS.register("travelers_boots",() -> new TravelersBootsItem(ArmorMaterials.LEATHER, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(500).m_41486_()));
    /**
     * The registry path is water_travelers_boots even though the field is WATER_BOOTS, and the
     * path is what becomes the item id.
     */
    public static final RegistryObject<Item> WATER_BOOTS =  ITEMS.register("water_travelers_boots",() -> new WaterBootsItem(ArmorMaterials.CHAIN, ArmorItem.Type.BOOTS, new Item.Properties()));
    /**
     * Uses netherite material with default properties, unlike the meteoric boots, which share the
     * material but add m_41487_(1).
     */
    public static final RegistryObject<Item> LAVA_BOOTS =  ITEMS.register("lava_travelers_boots",() -> new LavaBootsItem(ArmorMaterials.NETHERITE, ArmorItem.Type.BOOTS, new Item.Properties()));

    public static final RegistryObject<Item> ACCELERATING_TRAVELERS_BOOTS =  ITEMS.register("accelerating_travelers_boots",() -> new AcceleratingTravelersBootsItem(ArmorMaterials.LEATHER, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(500).m_41486_()));

    /**
     * Only this item calls m_41487_ on its properties.
     */
    public static final RegistryObject<Item> METEORIC_TRAVELERS_BOOTS =  ITEMS.register("meteoric_travelers_boots",() -> new MeteoricTravelersBootsItem(ArmorMaterials.NETHERITE, ArmorItem.Type.BOOTS, new Item.Properties().m_41487_(1)));
}
