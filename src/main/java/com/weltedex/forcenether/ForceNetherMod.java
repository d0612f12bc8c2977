/*
 * Acts as the Forge entry point: the constructor adds the same mixin configuration the connector
 * adds and stores the outcome in the command's status flag. It then hooks a setup listener on the
 * mod bus and this instance on the Forge bus. Setup only logs, while the subscribed handler
 * registers /forcenether whenever commands are registered.
 */
package com.weltedex.forcenether;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixins;

@Mod("forcenether")
public class ForceNetherMod {
    public static final String MOD_ID = "forcenether";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public ForceNetherMod() {
        LOGGER.info("ForceNether mod initializing...");

        // Manually add Mixin configuration (the connector adds it too)
        try {
            LOGGER.info("Manually loading Mixin configuration...");
            Mixins.addConfiguration("forcenether.mixins.json");
            LOGGER.info("Mixin configuration added successfully!");
            // Overwrites whatever the connector stored, so the flag holds the result of whichever
            // of the two calls ran last.
            ForceNetherCommand.setMixinApplied(true);
        } catch (Exception e) {
            LOGGER.error("Failed to load Mixin configuration!", e);
            ForceNetherCommand.setMixinApplied(false);
        }

        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        // Registering the instance is what lets the @SubscribeEvent method below receive
        // RegisterCommandsEvent; without it /forcenether is never registered.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        LOGGER.info("ForceNether setup complete - Nether portals will be force-enabled");
        LOGGER.info("Mixin should have been applied to FlintAndSteelItem");
        LOGGER.info("Use '/forcenether status' to check mod status");
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        ForceNetherCommand.register(event.getDispatcher());
        LOGGER.info("Registered /forcenether command");
    }
}
