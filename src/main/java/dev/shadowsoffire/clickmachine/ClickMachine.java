package dev.shadowsoffire.clickmachine;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

/** Mod entrypoint: loads the config when the game starts the mod. */
public class ClickMachine implements ModInitializer {

    @Override
    public void onInitialize() {
        ClickMachineConfig.load(FabricLoader.getInstance().getConfigDir().resolve("clickmachine.cfg"));
    }
}
