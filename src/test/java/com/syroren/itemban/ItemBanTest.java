/*
 * Writes a config file that lists test items, some of them malformed, and registers four recipes
 * before loading, so that the mod's post-init sees both. The tests then check which names and
 * metadata the ban list accepts. They check that only server END player ticks empty banned stacks
 * from the main, armour and cursor slots, and that banned item entities are stopped only in
 * non-remote worlds. Last, they check that recipes with banned outputs are gone.
 */
package com.syroren.itemban;

import static host.GameHost.stack;
import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import host.GameHost;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The ban rules, inventory deletion, drops and recipes, with the mod loaded as the game loads it, from a config file listing test items.
 */
public class ItemBanTest {
    @ClassRule
    public static TemporaryFolder game = new TemporaryFolder();

    private static final List<IRecipe> recipes = CraftingManager.func_77594_a().func_77592_b();

    @BeforeClass
    public static void load() throws Exception {
        File config = new File(game.getRoot(), "config/itemban.cfg");
        config.getParentFile().mkdirs();
        // Of the five entries, "- nocolon" and the one with non-numeric metadata are expected to
        // be dropped, leaving three. The spaced entry keeps its extra spaces when the file is
        // read, so the mod has to trim it.
        Files.write(config.toPath(), Arrays.asList("[general]", "bannedItems=",
                "- test:any", "- test:meta:3", "-   test:spaced  ", "- nocolon", "- test:x:notanumber"));
        for (String id : new String[] {"test:any:5", "test:meta:3", "test:meta:4", "test:allowed"}) {
            ItemStack output = stack(id);
            // Each lambda is a recipe whose output is that stack. test:any:5 and test:meta:3 are
            // banned, so post-init should leave only the meta 4 and allowed ones, in that order.
            recipes.add(() -> output);
        }
        GameHost.load(ItemBan.class, game.getRoot());
    }

    @Test
    public void banListFollowsNameAndMetadataRules() {
        assertEquals(3, ConfigurationHandler.bannedItems.size());
        assertTrue(BannedItems.isBanned(stack("test:any:7")));
        assertTrue(BannedItems.isBanned(stack("test:meta:3")));
        assertFalse(BannedItems.isBanned(stack("test:meta:4")));
        assertTrue(BannedItems.isBanned(stack("test:spaced")));
        // Name matching is case-sensitive: test:ANY is a separate item from test:any.
        assertFalse(BannedItems.isBanned(stack("test:ANY")));
        assertFalse(BannedItems.isBanned(null));
        // A stack of an item that was never registered has no registry name, and isBanned must
        // return false rather than fail.
        assertFalse(BannedItems.isBanned(new ItemStack(new Item(), 0)));
    }

    @Test
    public void serverEndTickDeletesBannedStacks() {
        EntityPlayer player = new EntityPlayer();
        InventoryPlayer inventory = player.field_71071_by;
        inventory.field_70462_a[0] = stack("test:any");
        inventory.field_70462_a[1] = stack("test:allowed");
        inventory.field_70460_b[2] = stack("test:meta:3");
        inventory.func_70437_b(stack("test:spaced"));

        // Neither a server START tick nor a client END tick may delete anything.
        tick(Side.SERVER, TickEvent.Phase.START, player);
        tick(Side.CLIENT, TickEvent.Phase.END, player);
        assertNotNull(inventory.field_70462_a[0]);

        tick(Side.SERVER, TickEvent.Phase.END, player);
        assertNull(inventory.field_70462_a[0]);
        assertNotNull(inventory.field_70462_a[1]);
        assertNull(inventory.field_70460_b[2]);
        assertNull(inventory.func_70445_o());
    }

    @Test
    public void bannedDropsAreStoppedInServerWorlds() {
        assertFalse(new World(false).func_72838_d(new EntityItem(stack("test:any"))));
        assertTrue(new World(false).func_72838_d(new EntityItem(stack("test:allowed"))));
        assertTrue(new World(true).func_72838_d(new EntityItem(stack("test:any"))));
    }

    @Test
    public void postInitRemovesRecipesForBannedOutputs() {
        // Order is kept: meta 4 first, then test:allowed with meta 0.
        assertEquals(2, recipes.size());
        assertEquals(4, recipes.get(0).func_77571_b().func_77960_j());
        assertEquals(0, recipes.get(1).func_77571_b().func_77960_j());
    }

    private static void tick(Side side, TickEvent.Phase phase, EntityPlayer player) {
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(side, phase, player));
    }
}
