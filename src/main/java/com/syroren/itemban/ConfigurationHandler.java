package com.syroren.itemban;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.common.config.Configuration;

/**
 * Handles loading and parsing of the configuration for the Item Ban mod.
 */
public class ConfigurationHandler {
    public static Configuration configuration;
    public static final String CATEGORY_GENERAL = "general";

    // Raw string array from config
    public static String[] bannedItemStrings = {
        "minecraft:bedrock",
        "minecraft:spawn_egg:50"
    };

    // Parsed banned item identifiers for faster lookup; server ticks read it while the screen reloads it
    public static final Set<BannedItems.ItemIdentifier> bannedItems = ConcurrentHashMap.newKeySet();

    // Regex for parsing item strings: modid:name(:metadata)?
    private static final Pattern ITEM_PATTERN = Pattern.compile("([^:]+):([^:]+)(?::(\\d+))?");

    /**
     * Only the first call creates and loads the configuration; later calls ignore configFile.
     */
    public static void init(File configFile) {
        if (configuration == null) {
            configuration = new Configuration(configFile);
            loadConfiguration();
        }
    }

    private static void loadConfiguration() {
        try {
            // The file must be loaded before getStringList so that stored values override the
            // defaults passed in.
            configuration.load();

            // Load the banned items list
            bannedItemStrings = configuration.getStringList(
                "bannedItems",
                CATEGORY_GENERAL,
                bannedItemStrings,
                "List of items to ban. Format: 'modid:item_name' or 'modid:item_name:metadata'. " +
                "Examples: 'minecraft:diamond_block', 'minecraft:wool:14' (red wool)."
            );

            // Parse the loaded strings into the efficient Set
            parseBannedItems();

        } catch (Exception e) {
            ItemBan.LOGGER.error("Error loading configuration!", e);
        } finally {
            // Saving in finally writes a newly created file or newly added defaults even if
            // parsing threw.
            if (configuration.hasChanged()) {
                configuration.save();
            }
        }
    }

    /**
     * Parses the bannedItemStrings array into the bannedItems Set for efficient lookups.
     */
    public static void parseBannedItems() {
        // Clearing first keeps a reload from retaining entries that were removed from the config.
        bannedItems.clear();
        int parseErrors = 0;

        for (String itemString : bannedItemStrings) {
            // Surrounding whitespace is tolerated. matches() still requires the whole trimmed
            // string to fit the pattern.
            Matcher matcher = ITEM_PATTERN.matcher(itemString.trim());
            if (matcher.matches()) {
                String modId = matcher.group(1);
                String itemName = matcher.group(2);
                String metaString = matcher.group(3);

                int metadata = -1; // Default to any metadata
                if (metaString != null && !metaString.isEmpty()) {
                    metadata = Integer.parseInt(metaString);
                }

                // The name is rebuilt as "modid:name" to be compared against the registry
                // identifier's string.
                bannedItems.add(new BannedItems.ItemIdentifier(modId + ":" + itemName, metadata));
                ItemBan.LOGGER.debug("Parsed banned item: {}:{}", modId + ":" + itemName, metadata == -1 ? "*" : metadata);

            } else {
                ItemBan.LOGGER.warn("Invalid banned item format in config: '{}'. Skipping.", itemString);
                parseErrors++;
            }
        }
         if (parseErrors > 0) {
             ItemBan.LOGGER.warn("Found {} invalid entries in the banned items list.", parseErrors);
         }
        ItemBan.LOGGER.info("Loaded {} banned item definitions.", bannedItems.size());
    }


    @SubscribeEvent
    public void onConfigurationChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event) {
        // This bus delivers the event for every mod, so only our own modID triggers a reload.
        if (event.modID.equalsIgnoreCase(ItemBan.MODID)) {
            // Only the ban set is rebuilt. Recipe removal ran once in postInit and is not repeated
            // on reload. The screen's edits are saved first, or the load would replace them.
            configuration.save();
            loadConfiguration();
            ItemBan.LOGGER.info("Configuration reloaded.");
        }
    }
}
