// Example: the game's part around the mod (loader, hopper, server), printing each result.
package dev.shadowsoffire.clickmachine;

import dev.shadowsoffire.clickmachine.util.*;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.stats.Stat;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;

public class ClickMachineExample {

    public static void main(String[] args) {
        // Reads clickmachine.cfg from the loader's config folder; with no file there the blacklist
        // is empty.
        new ClickMachine().onInitialize();
        System.out.println("Blacklist: " + ClickMachineConfig.blacklistedItems);
        var inventory = new MachineInventory(() -> {});
        // Both inserts share one transaction; the commit keeps them, and the close that
        // try-with-resources runs afterwards finds nothing left to undo.
        try (var tx = Transaction.openOuter()) {
            for (Item item : new Item[] { Items.BEDROCK, Items.STONE }) {
                // An item on the blacklist gets 0 inserted.
                System.out.println("Inserted " + inventory.insert(ItemVariant.of(item), 10, tx) + " " + item);
            }
            tx.commit();
        }
        // The container view works on the inventory's own stack, so this takes 3 items out of slot
        // 0.
        System.out.println("Hopper took " + inventory.asContainer().removeItem(0, 3));
        var save = new ValueOutput();
        inventory.serialize(save);
        var loaded = new MachineInventory(() -> {});
        // Restores slot 0 from the map written just above.
        loaded.deserialize(new ValueInput(save.values));
        System.out.println("Saved " + save.values + ", reloaded " + loaded.getStackInSlot(0));
        var energy = new MachineEnergy(1000, () -> {});
        for (boolean simulate : new boolean[] { true, false }) {
            // Concatenation runs left to right, so each line receives, then extracts, then reads
            // the total; a simulated receive stores nothing.
            System.out.println("Simulate " + simulate + ": received " + energy.receiveEnergy(1500, simulate) + ", extracted " + energy.extractEnergy(400, simulate) + ", stored " + energy.getEnergyStored());
        }
        var player = new ServerPlayer(new ServerLevel(new MinecraftServer()));
        var advancements = FakePlayerData.advancements(player);
        var advancement = new AdvancementHolder(null);
        // The fake player's tracker records no award, so both values print false.
        System.out.println("Fake player awarded: " + advancements.award(advancement, "done") + ", progress: " + advancements.getOrStartProgress(advancement).hasProgress());
        var stats = FakePlayerData.stats(player);
        var jumps = new Stat<>("jump");
        stats.setValue(player, jumps, 5);
        // Prints 0, since the fake counter keeps no writes.
        System.out.println("Fake player's jump stat set to 5: " + stats.getValue(jumps));
    }
}
