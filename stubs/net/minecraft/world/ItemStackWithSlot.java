// Stand-in for Minecraft.
package net.minecraft.world;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@SuppressWarnings("unchecked")
public record ItemStackWithSlot(int slot, ItemStack stack) {
    public static final Codec<ItemStackWithSlot> CODEC = new Codec<>() {
        public <T> DataResult<Pair<ItemStackWithSlot, T>> decode(DynamicOps<T> ops, T input) {
            var map = (Map<String, Object>) input;
            // A bad entry throws here, where Minecraft's codec returns an error result.
            return new DataResult<>(BuiltInRegistries.ITEM.getOptional(ResourceLocation.tryParse((String) map.get("id")))
                    .map(item -> new Pair<>(new ItemStackWithSlot((int) map.get("Slot"), new ItemStack(item, (int) map.get("count"))), input)));
        }

        public <T> DataResult<T> encode(ItemStackWithSlot input, DynamicOps<T> ops, T prefix) {
            return new DataResult<>(Optional.of((T) Map.of("Slot", input.slot, "id", input.stack.getItem().toString(), "count", input.stack.getCount())));
        }
    };
}
