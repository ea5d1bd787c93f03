// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;
import java.util.*;

/**
 * Writes to a public Java map via JavaOps, not NBT.
 */
public class ValueOutput {
    public final Map<String, Object> values = new HashMap<>();
    public void putInt(String key, int value) { values.put(key, value); }

    public <T> TypedOutputList<T> list(String key, Codec<T> codec) {
        List<Object> list = new ArrayList<>();
        values.put(key, list);
        return element -> list.add(codec.encode(element, JavaOps.INSTANCE, null).result().orElseThrow());
    }

    public interface TypedOutputList<T> { void add(T element); }
}
