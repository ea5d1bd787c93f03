// Stand-in for Minecraft.
package net.minecraft.server;

import com.mojang.datafixers.DataFixer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.util.datafix.DataFixers;

public class MinecraftServer {
    public DataFixer getFixerUpper() { return DataFixers.getDataFixer(); }
    /**
     * New each call; Minecraft keeps one.
     */
    public PlayerList getPlayerList() { return new PlayerList(); }
    public ServerAdvancementManager getAdvancements() { return new ServerAdvancementManager(); }
}
