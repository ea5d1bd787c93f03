// Stand-in for Minecraft.
package net.minecraft.stats;

import java.nio.file.Path;
import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerStatsCounter {
    private final Map<Stat<?>, Integer> values = new HashMap<>();

    /**
     * No file read or saved, unlike Minecraft.
     */
    public ServerStatsCounter(MinecraftServer server, Path file) {}
    public void save() {}
    public void setValue(Player player, Stat<?> stat, int value) { values.put(stat, value); }
    public int getValue(Stat<?> stat) { return values.getOrDefault(stat, 0); }
}
