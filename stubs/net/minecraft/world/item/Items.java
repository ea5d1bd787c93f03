// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only these five items exist, so other ids miss the registry.
 */
public class Items {
    public static final Item AIR = register("air", 64);
    public static final Item STONE = register("stone", 64);
    public static final Item BEDROCK = register("bedrock", 64);
    public static final Item SHORT_GRASS = register("short_grass", 64);
    public static final Item ENDER_PEARL = register("ender_pearl", 16);

    private static Item register(String id, int maxStackSize) {
        ResourceLocation key = ResourceLocation.tryParse(id);
        Item item = new Item(key.toString(), maxStackSize);
        BuiltInRegistries.ITEM.put(key, item);
        return item;
    }
}
