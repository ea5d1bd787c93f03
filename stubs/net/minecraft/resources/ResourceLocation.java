// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    /**
     * Never null here, unlike Minecraft's.
     */
    public static ResourceLocation tryParse(String id) { return new ResourceLocation(id.contains(":") ? id : "minecraft:" + id); }
    public String toString() { return id; }
}
