package com.syroren.itemban;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Objects;

import net.minecraft.item.ItemStack;

/**
 * Utility class for checking if items are banned based on the configuration.
 */
public class BannedItems {

    /**
     * Pre-parsed banned item information.
     */
    public static class ItemIdentifier {
        private final String itemName; // Format: "modid:item_name"
        private final int metadata;    // -1 matches any metadata

        public ItemIdentifier(String itemName, int metadata) {
            this.itemName = itemName;
            this.metadata = metadata;
        }

        public String getItemName() {
            return itemName;
        }

        public int getMetadata() {
            return metadata;
        }

        /**
         * The name must be equal exactly, case included. A stored metadata of -1 accepts any
         * checkMeta, and any other value accepts only itself. For example, ("minecraft:wool", 14)
         * matches wool with 14 but not wool with 0.
         */
        public boolean matches(String checkName, int checkMeta) {
            if (!itemName.equals(checkName)) {
                return false;
            }
            // -1 in config means any metadata should match
            return metadata == -1 || metadata == checkMeta;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ItemIdentifier that = (ItemIdentifier) o;
            // Metadata is part of equality, so "x" (stored as -1) and "x:5" stay as two set
            // entries even though the first already covers the second.
            return metadata == that.metadata && Objects.equals(itemName, that.itemName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(itemName, metadata);
        }

        @Override
        public String toString() {
            return "ItemIdentifier{" +
                    "itemName='" + itemName + '\'' +
                    ", metadata=" + (metadata == -1 ? "*" : metadata) +
                    '}';
        }
    }

    /**
     * Checks if a given ItemStack is banned according to the current configuration.
     *
     * @param itemStack The ItemStack to check.
     * @return true if the item is banned, false otherwise.
     */
    public static boolean isBanned(ItemStack itemStack) {
        // Null input is never banned, so callers can pass slot contents directly without checking
        // them first.
        if (itemStack == null || itemStack.func_77973_b() == null) {
            return false;
        }

        // Get the unique identifier (modid:item_name) for the item
        GameRegistry.UniqueIdentifier ui = GameRegistry.findUniqueIdentifierFor(itemStack.func_77973_b());
        // An item with no unique identifier cannot be matched, so it is logged and allowed rather
        // than treated as an error.
        if (ui == null) {
            ItemBan.LOGGER.warn("Could not get unique identifier for item: {}", itemStack.func_82833_r());
            return false;
        }
        String itemName = ui.toString();
        int itemMeta = itemStack.func_77960_j(); // Get metadata/damage value

        // Check against the pre-parsed banned items set
        for (ItemIdentifier banned : ConfigurationHandler.bannedItems) {
            if (banned.matches(itemName, itemMeta)) {
                return true;
            }
        }

        return false;
    }
}
