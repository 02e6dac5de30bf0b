/*
 * Mod entry point, constructed by the loader for the id in @Mod: it takes the mod event bus from
 * the loading context and registers ModItems.ITEMS, then ModCreativeTabs.CREATIVE_MODE_TABS, on
 * it.
 */
package com.prilevik.toomanytravelersboots;

import com.prilevik.toomanytravelersboots.registry.ModCreativeTabs;
import com.prilevik.toomanytravelersboots.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("toomanytravelersboots")
public class TooManyTravelersBoots {

    public TooManyTravelersBoots() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.ITEMS.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
    }
}
