// Stand-in for Forge's DeferredRegister (not the real loader): entries wait for the registration
// event on the bus the register is attached to.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {

    private final Registry<T> registry;
    private final String modId;
    private final List<Runnable> pending = new ArrayList<>();

    private DeferredRegister(Registry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        pending.add(() -> {
            object.value = supplier.get();
            registry.entries.put(modId + ":" + name, object.value);
        });
        return object;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    /**
     * Runs every pending entry on any RegisterEvent, whereas Forge's DeferredRegister acts only on
     * the event for its own registry.
     */
    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        pending.forEach(Runnable::run);
    }
}
