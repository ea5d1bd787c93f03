// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.item;

import net.minecraft.world.item.*;

/**
 * Holds only the item; Fabric's variant also carries data components, which toStack applies.
 */
public record ItemVariant(Item getItem) {
    public static ItemVariant of(Item item) { return new ItemVariant(item); }
    public boolean isBlank() { return getItem == Items.AIR; }
    public ItemStack toStack() { return toStack(1); }
    public ItemStack toStack(int count) { return new ItemStack(getItem, count); }
}
