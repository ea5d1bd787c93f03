// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();

    static {
        Item loaded = Items.AIR; // registers the items, as the game's bootstrap does
    }
}
