// Stand-in for Minecraft's Registry (not the real game): entries by id ("modid:name"), in registration order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Registry<T> {

    public final Map<String, T> entries = new LinkedHashMap<>();

    public T get(String id) {
        return entries.get(id);
    }
}
