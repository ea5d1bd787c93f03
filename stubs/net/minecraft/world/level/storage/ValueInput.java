// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import java.util.*;

/**
 * Backed by a Java map decoded with JavaOps; Minecraft's reads NBT.
 */
public class ValueInput {
    private final Map<String, Object> values;

    public ValueInput(Map<String, Object> values) { this.values = values; }
    public int getIntOr(String key, int fallback) { return values.get(key) instanceof Integer value ? value : fallback; }

    public <T> List<T> listOrEmpty(String key, Codec<T> codec) {
        return ((List<?>) values.getOrDefault(key, List.of())).stream().flatMap(entry -> codec.decode(JavaOps.INSTANCE, (Object) entry).result().stream()).map(Pair::getFirst).toList();
    }
}
