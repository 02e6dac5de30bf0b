// Stand-in for Forge's RegistryObject (not the real loader): a registry entry, there once registration ran.
package net.minecraftforge.registries;

public class RegistryObject<T> {

    T value;

    RegistryObject() {
    }

    public RegistryObject(T value) {
        this.value = value;
    }

    public T get() {
        if (value == null) throw new IllegalStateException("Registry object not present yet");
        return value;
    }
}
