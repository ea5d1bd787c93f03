/*
 * Builds stats and advancement trackers for a server player whose overrides discard every write,
 * so the player's actions leave no saved stats or advancement progress. Both factories take the
 * server from the player's level and pass an empty path as the file location, with save overridden
 * to do nothing.
 */
package dev.shadowsoffire.clickmachine.util;

import java.nio.file.Path;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.triggers.CriterionTrigger;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.player.Player;

/** No-op stats and advancement trackers that never record or save anything. */
public final class FakePlayerData {

    private FakePlayerData() {}

    public static ServerStatsCounter stats(ServerPlayer player) {
        return new ServerStatsCounter(player.level().getServer(), Path.of("")) {
            public void save() {}

            // Dropping every value update means stat counters never change from what the base
            // counter starts with.
            public void setValue(Player player, Stat<?> stat, int value) {}
        };
    }

    public static PlayerAdvancements advancements(ServerPlayer player) {
        MinecraftServer server = player.level().getServer();
        return new PlayerAdvancements(server.getFixerUpper(), server.getPlayerList(), server.getAdvancements(), Path.of(""), player) {
            public void save() {}

            // Returning false reports to callers that no criterion changed, for any holder.
            public boolean award(AdvancementHolder holder, String criterion) {
                return false;
            }

            public boolean revoke(AdvancementHolder holder, String criterion) {
                return false;
            }

            public void flushDirty(ServerPlayer player, boolean sendChat) {}

            public void setSelectedTab(AdvancementHolder holder) {}

            // A fresh progress object is built on every call, so no progress carries over between
            // calls.
            public AdvancementProgress getOrStartProgress(AdvancementHolder holder) {
                return new AdvancementProgress();
            }

            // An empty map for every trigger type means callers find no trigger instances to test.
            public <T extends CriterionTriggerInstance> Map<TriggerInstanceKey, T> getTriggerMapForType(CriterionTrigger<T> trigger) {
                return Map.of();
            }
        };
    }
}
