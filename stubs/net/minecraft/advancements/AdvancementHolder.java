// Stand-in for Minecraft.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only the id; Minecraft's also holds the advancement.
 */
public record AdvancementHolder(ResourceLocation id) {}
