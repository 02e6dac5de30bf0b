/*
 * Registers one creative-mode tab under the toomanytravelersboots namespace that lists the five
 * boots items from ModItems. The tab and its contents are built from suppliers, so each item is
 * looked up through its RegistryObject only when the tab is built, not when this class loads.
 */
package com.prilevik.toomanytravelersboots.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    /**
     * Entries added here are created from their suppliers only when this register is processed.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "toomanytravelersboots");

    public static final RegistryObject<CreativeModeTab> TRAVELERS_BOOTS_TAB = CREATIVE_MODE_TABS.register("too_many_travelers_boots",
            () -> CreativeModeTab.builder()
                    .withTabsBefore(CreativeModeTabs.f_256797_)
                    .m_257737_(() -> ModItems.TRAVELERS_BOOTS.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // Items are passed in this fixed order, so adding new boots here changes
                        // the tab listing.
                        output.m_246326_(ModItems.TRAVELERS_BOOTS.get());
                        output.m_246326_(ModItems.WATER_BOOTS.get());
                        output.m_246326_(ModItems.LAVA_BOOTS.get());
                        output.m_246326_(ModItems.ACCELERATING_TRAVELERS_BOOTS.get());
                        output.m_246326_(ModItems.METEORIC_TRAVELERS_BOOTS.get());
                    })
                    .m_257652_());
}
