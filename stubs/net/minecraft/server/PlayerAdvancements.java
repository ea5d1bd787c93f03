// Stand-in for Minecraft.
package net.minecraft.server;

import com.mojang.datafixers.DataFixer;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

public class PlayerAdvancements {
    private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

    /**
     * Arguments ignored; Minecraft loads saved progress here.
     */
    public PlayerAdvancements(DataFixer fixer, PlayerList players, ServerAdvancementManager manager, Path file, ServerPlayer player) {}
    /**
     * Writes nothing, unlike Minecraft.
     */
    public void save() {}
    public boolean award(AdvancementHolder holder, String criterion) { return getOrStartProgress(holder).grantProgress(criterion); }
    public boolean revoke(AdvancementHolder holder, String criterion) { return getOrStartProgress(holder).revokeProgress(criterion); }
    public AdvancementProgress getOrStartProgress(AdvancementHolder holder) { return progress.computeIfAbsent(holder, h -> new AdvancementProgress()); }
    public record TriggerInstanceKey(AdvancementHolder advancement, String criterion) {}
}
