package com.syroren.itemban;

import java.util.Iterator;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

/**
 * Handles the removal of crafting recipes for items that are banned in the configuration.
 */
public class RecipeRemover {

    /**
     * Scans all registered crafting recipes and removes any whose output is a banned item.
     * Should be called in the postInit phase.
     */
    public static void removeCraftingRecipes() {
        // With an empty set nothing can match, so the scan is skipped.
        if (ConfigurationHandler.bannedItems.isEmpty()) {
            ItemBan.LOGGER.info("No banned items configured, skipping recipe removal.");
            return;
        }

        ItemBan.LOGGER.info("Scanning crafting recipes to remove banned items...");
        int removedCount = 0;
        List<IRecipe> recipes = CraftingManager.func_77594_a().func_77592_b();

        // Iterate safely using Iterator to allow removal during iteration
        Iterator<IRecipe> iterator = recipes.iterator();
        while (iterator.hasNext()) {
            IRecipe recipe = iterator.next();
            if (recipe != null) {
                ItemStack recipeOutput = recipe.func_77571_b();
                // Outputs are compared including metadata. A wool recipe producing metadata 14 is
                // removed by "minecraft:wool:14" or "minecraft:wool", but not by
                // "minecraft:wool:0". Recipes with a null output are kept.
                if (recipeOutput != null && BannedItems.isBanned(recipeOutput)) {
                    iterator.remove();
                    removedCount++;
                }
            }
        }

        if (removedCount > 0) {
            ItemBan.LOGGER.info("Removed {} crafting recipes for banned items.", removedCount);
        } else {
             ItemBan.LOGGER.info("No crafting recipes found for banned items.");
        }
    }
}
