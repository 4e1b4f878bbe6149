/*
 * Config screen for the general category of the shared configuration; edits reach the ban set
 * through the config-changed event, which saves them and reparses the list.
 */
package com.syroren.itemban.gui;

import com.syroren.itemban.ConfigurationHandler;
import com.syroren.itemban.ItemBan;

import cpw.mods.fml.client.config.GuiConfig;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;

/**
 * Config GUI for the Item Ban mod.
 */
public class ConfigGui extends GuiConfig {

    public ConfigGui(GuiScreen parentScreen) {
        // ConfigurationHandler.init must have run first, because the configuration it creates is
        // read here.
        super(
            parentScreen,
            new ConfigElement(ConfigurationHandler.configuration.getCategory(ConfigurationHandler.CATEGORY_GENERAL)).getChildElements(),
            ItemBan.MODID,
            false, // allRequireWorldRestart
            false, // allRequireGameRestart
            GuiConfig.getAbridgedConfigPath(ConfigurationHandler.configuration.toString())
        );
    }
}
