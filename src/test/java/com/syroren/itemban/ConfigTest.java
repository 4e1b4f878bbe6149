package com.syroren.itemban;

import static org.junit.Assert.*;

import host.GameHost;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job 1, from a fresh game folder: the config file.
 */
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
}
