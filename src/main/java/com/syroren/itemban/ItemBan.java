/*
 * Mod entry point that wires the ban pieces through the three loading phases. preInit loads the
 * config file, fills the shared ban set and registers a listener for config-screen changes; init
 * hooks the inventory and item-spawn checks onto the event buses; postInit strips recipes whose
 * output is banned. The order matters, because recipe removal reads the ban set, and only preInit
 * fills it.
 */
package com.syroren.itemban;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(
        modid = ItemBan.MODID,
        name = ItemBan.NAME,
        version = ItemBan.VERSION,
        acceptableRemoteVersions = "*",
        guiFactory = "com.syroren.itemban.gui.ModGuiFactory"
)
public class ItemBan {
    public static final String MODID = "itemban";
    public static final String NAME = "Item Ban";
    public static final String VERSION = "1.0.0";

    public static final Logger LOGGER = LogManager.getLogger(NAME);

    @Mod.Instance(MODID)
    public static ItemBan instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        LOGGER.info("Starting PreInitialization...");
        // Register configuration handler
        ConfigurationHandler.init(event.getSuggestedConfigurationFile());
        // A new instance is registered because the change listener is an instance method, even
        // though all the state it touches is static.
        FMLCommonHandler.instance().bus().register(new ConfigurationHandler());
        LOGGER.info("PreInitialization complete.");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        LOGGER.info("Starting Initialization...");
        // Register the event handler
        EventHandler eventHandler = new EventHandler();
        // EntityJoinWorldEvent arrives on the Forge bus.
        MinecraftForge.EVENT_BUS.register(eventHandler);
        FMLCommonHandler.instance().bus().register(eventHandler); // Register for PlayerTickEvent
        LOGGER.info("Initialization complete.");
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        LOGGER.info("Starting PostInitialization...");
        // Remove banned items from crafting recipes
        RecipeRemover.removeCraftingRecipes();
        LOGGER.info("PostInitialization complete.");
    }
}
