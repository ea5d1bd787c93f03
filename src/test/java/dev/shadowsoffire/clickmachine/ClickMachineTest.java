/*
 * Tests for the config loader, the machine inventory with its container view and save format, the
 * energy buffer, the fake player's records and the legacy config parser. Inventory and energy
 * report changes through a callback that bumps the changes counter, so several assertions add a
 * stored amount and the change count into one expected number. JUnit makes a new test instance for
 * each test method, so the counter and the inventory start fresh in every test.
 */
package dev.shadowsoffire.clickmachine;

import static org.junit.jupiter.api.Assertions.*;

import dev.shadowsoffire.clickmachine.util.*;

import java.nio.file.*;
import java.util.*;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.stats.Stat;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClickMachineTest {

    int changes;
    MachineInventory inventory = new MachineInventory(() -> changes++);

    @Test
    void configLoadsBlacklist(@TempDir Path dir) throws Exception {
        // The "nothing" entry names no registered item and is dropped, while the bare "stone"
        // gains the minecraft namespace and resolves.
        ClickMachineConfig.load(Files.writeString(dir.resolve("a.cfg"), "general {\nS:blacklistedItems <\nstone\nnothing\n>\n}"));
        assertEquals(Set.of(Items.STONE), ClickMachineConfig.blacklistedItems);
        // A missing file replaces the earlier set with an empty one rather than keeping it.
        ClickMachineConfig.load(dir.resolve("missing.cfg"));
        assertEquals(Set.of(), ClickMachineConfig.blacklistedItems);
    }

    @Test
    void inventoryInsertsInTransactions() {
        ClickMachineConfig.blacklistedItems = Set.of(Items.BEDROCK);
        // The first pass rolls back, so amount and change count must both be 0; the second commits
        // 16 pearls (their stack limit, of 20 asked) plus one change call, giving 17.
        for (boolean commit : new boolean[] { false, true }) {
            try (Transaction tx = Transaction.openOuter()) {
                assertEquals(0, inventory.insert(ItemVariant.of(Items.BEDROCK), 1, tx));
                assertEquals(16, inventory.insert(ItemVariant.of(Items.ENDER_PEARL), 20, tx));
                if (commit) tx.commit();
            }
            assertEquals(commit ? 17 : 0, inventory.getAmount() + changes);
        }
        assertThrows(IndexOutOfBoundsException.class, () -> inventory.getSlot(1));
    }

    @Test
    void containerViewSharesTheStack() {
        var container = inventory.asContainer();
        container.setItem(0, new ItemStack(Items.STONE, 10));
        assertEquals(3, container.removeItem(0, 3).getCount());
        assertTrue(container.removeItem(0, 0).isEmpty());
        assertEquals(7, container.removeItemNoUpdate(0).getCount());
        assertTrue(inventory.getStackInSlot(0).isEmpty());
        container.clearContent();
        assertEquals(3, changes);
    }

    @Test
    void saveLoadsAndFixesOldStacks() {
        inventory.setStackInSlot(0, new ItemStack(Items.STONE, 5));
        var output = new ValueOutput();
        inventory.serialize(output);
        // A map without the items list empties the slot instead of keeping the old contents.
        inventory.deserialize(new ValueInput(Map.of()));
        assertTrue(inventory.getStackInSlot(0).isEmpty());
        inventory.deserialize(new ValueInput(output.values));
        assertEquals("5 minecraft:stone", inventory.getStackInSlot(0).toString());
        // This older layout carries no version entry, and the assertion below expects the grass id
        // to come back as short_grass.
        var old = List.of(Map.of("Slot", 0, "id", "minecraft:grass", "count", 2), Map.of("Slot", 1, "id", "stone", "count", 1));
        inventory.deserialize(new ValueInput(Map.of("Items", old)));
        assertEquals("2 minecraft:short_grass", inventory.getStackInSlot(0).toString());
    }

    @Test
    void energyStopsAtLimitsAndSimulates() {
        MachineEnergy energy = new MachineEnergy(100, () -> changes++);
        // The 100 given to the constructor caps the 150 asked; simulated, so nothing is stored and
        // no change is reported.
        assertEquals(100, energy.receiveEnergy(150, true));
        assertEquals(0, energy.getEnergyStored() + changes);
        assertEquals(100, energy.receiveEnergy(150, false));
        assertEquals(100, energy.extractEnergy(150, false));
        // Two real changes with one call each, and the buffer ends empty: 2 + 0.
        assertEquals(2, changes + energy.getEnergyStored());
    }

    @Test
    void fakePlayerRecordsNothing() {
        var player = new ServerPlayer(new ServerLevel(new MinecraftServer()));
        var advancements = FakePlayerData.advancements(player);
        var advancement = new AdvancementHolder(null);
        assertFalse(advancements.award(advancement, "done") || advancements.revoke(advancement, "done"));
        assertFalse(advancements.getOrStartProgress(advancement).hasProgress());
        var stats = FakePlayerData.stats(player);
        var jumps = new Stat<>("jump");
        stats.setValue(player, jumps, 5);
        assertEquals(0, stats.getValue(jumps));
    }

    @Test
    void legacyConfigRules() {
        var lines = List.of("I:a=1", "general {", "b=6", "I:b=5", "S:c <", "\"x\"", "}", "\"y", ">", "I:b=7", "S:\"d\"=\"z\"", "}", "I:a=2");
        // Keys set before the category opens or after it closes are left out, the last I:b wins,
        // list lines may hold } and an unpaired quote, and paired quotes are stripped from names
        // and values.
        assertEquals(Map.of("b", List.of("7"), "c", List.of("x", "}", "\"y"), "d", List.of("z")), LegacyConfig.parse(lines));
        assertThrows(IllegalArgumentException.class, () -> LegacyConfig.parse(List.of("general {", "S:c <")));
        // "x" and "-1" keep the defaults 2 and 3, and "9", past the array's length, is ignored.
        assertArrayEquals(new int[] { 5, 2, 3 }, LegacyConfig.integers(List.of("5", "x", "-1", "9"), new int[] { 1, 2, 3 }, 0));
        assertArrayEquals(new int[] { 1 }, LegacyConfig.integers(null, new int[] { 1 }, 0));
    }
}
