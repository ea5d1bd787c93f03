// Stand-in for Minecraft.
package net.minecraft;

public class SharedConstants {
    public record DataVersion(int version) {}
    public record WorldVersion(DataVersion dataVersion) {}
    /**
     * Always 4440 here; Minecraft reports the running game's version.
     */
    public static WorldVersion getCurrentVersion() { return new WorldVersion(new DataVersion(4440)); }
}
