// Stand-in for Forge's MinecraftForge (not the real loader): the bus for game events.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {

    public static final IEventBus EVENT_BUS = new IEventBus();
}
