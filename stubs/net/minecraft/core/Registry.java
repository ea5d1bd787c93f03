// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends HashMap<ResourceLocation, T> {
    public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(get(id)); }
}
