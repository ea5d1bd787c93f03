// Stand-in for Minecraft's data fixer; one fix: grass became short_grass at data version 4000.
package net.minecraft.util.datafix;

import com.mojang.datafixers.*;
import com.mojang.serialization.Dynamic;
import java.util.*;
import net.minecraft.util.datafix.fixes.References;

public class DataFixers {
    @SuppressWarnings("unchecked")
    public static DataFixer getDataFixer() {
        return new DataFixer() {
            // Only the grass rename; Minecraft runs every fix between the two versions.
            public <T> Dynamic<T> update(DSL.TypeReference type, Dynamic<T> input, int version, int newVersion) {
                var stack = new HashMap<>((Map<String, Object>) input.getValue());
                boolean fixed = type == References.ITEM_STACK && version < 4000 && newVersion >= 4000 && stack.replace("id", "minecraft:grass", "minecraft:short_grass");
                return fixed ? new Dynamic<>(input.getOps(), (T) stack) : input;
            }
        };
    }
}
