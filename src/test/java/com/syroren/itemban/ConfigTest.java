package com.syroren.itemban;

import static host.GameHost.stack;
import static org.junit.Assert.*;

import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;

import host.GameHost;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.config.Property;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/**
 * In this order, from a fresh game folder: the config file, its screen, and the reload.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConfigTest {
    @ClassRule
    public static TemporaryFolder game = new TemporaryFolder();

    @BeforeClass
    public static void load() throws Exception {
        GameHost.load(ItemBan.class, game.getRoot());
    }

    private static List<String> file() throws Exception {
        return Files.readAllLines(new File(game.getRoot(), "config/itemban.cfg").toPath());
    }

    @Test
    public void configFileGetsDefaults() throws Exception {
        assertEquals(Arrays.asList("- minecraft:bedrock", "- minecraft:spawn_egg:50"), file().subList(3, 5));
    }

    @Test
    public void configScreenListsBannedItems() throws Exception {
        GuiConfig screen = GameHost.openConfig(ItemBan.class);
        assertEquals("config" + File.separator + "itemban.cfg", screen.title);
        assertEquals("bannedItems", screen.configElements.get(0).getName());
        assertArrayEquals(new String[] {"minecraft:bedrock", "minecraft:spawn_egg:50"}, screen.configElements.get(0).getStringList());
    }

    @Test
    public void doneOnScreenReloadsAndKeepsTheEdit() throws Exception {
        GuiConfig screen = GameHost.openConfig(ItemBan.class);
        Property entry = screen.configElements.get(0);
        entry.set(new String[] {"test:new"});
        // An event for another mod ID must not reload the list, so bedrock stays banned even
        // though the entry was already edited.
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertTrue(BannedItems.isBanned(stack("minecraft:bedrock")));

        // Done posts the change event for this mod's own ID, which should reload the edit and save
        // it.
        screen.done();
        assertTrue(BannedItems.isBanned(stack("test:new")));
        assertFalse(BannedItems.isBanned(stack("minecraft:bedrock")));
        assertTrue(file().contains("- test:new"));
    }
}
