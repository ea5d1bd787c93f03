// Stand-in for Minecraft.
package net.minecraft.world.item;

/**
 * Record equality compares id and size; Minecraft items compare by identity.
 */
public record Item(String id, int getDefaultMaxStackSize) {
    public String toString() { return id; }
}
