package dev.shadowsoffire.clickmachine;

import dev.shadowsoffire.clickmachine.util.LegacyConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Settings read from the mod's legacy Forge config file. */
public class ClickMachineConfig {

    /** Items that may not be placed into a machine. */
    public static Set<Item> blacklistedItems = Set.of();

    /** Ids with no item are left out; a missing file gives an empty set. */
    public static void load(Path file) {
        try {
            List<String> lines = Files.exists(file) ? Files.readAllLines(file) : List.of();
            List<String> ids = LegacyConfig.parse(lines).getOrDefault("blacklistedItems", List.of());
            blacklistedItems = ids.stream().flatMap(id -> BuiltInRegistries.ITEM.getOptional(ResourceLocation.tryParse(id)).stream()).collect(Collectors.toSet());
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
