package com.syroren.itemban.gui;

import cpw.mods.fml.client.IModGuiFactory;

import net.minecraft.client.gui.GuiScreen;

/**
 * Gives the mod list's config button the Item Ban config screen.
 */
public class ModGuiFactory implements IModGuiFactory {

    @Override
    public Class<? extends GuiScreen> mainConfigGuiClass() {
        return ConfigGui.class;
    }
}
