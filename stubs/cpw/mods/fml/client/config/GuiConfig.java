// Stand-in of FML's config screen: its entries are the properties, and Done posts OnConfigChangedEvent.
package cpw.mods.fml.client.config;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;

import java.io.File;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.Property;

public class GuiConfig extends GuiScreen {
    public final List<Property> configElements;
    public final String modID;
    public final String title;

    public GuiConfig(GuiScreen parentScreen, List<Property> configElements, String modID,
            boolean allRequireWorldRestart, boolean allRequireGameRestart, String title) {
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
    }

    // The path from the config folder on.
    public static String getAbridgedConfigPath(String path) {
        return path.substring(path.lastIndexOf(File.separator + "config" + File.separator) + 1);
    }

    public void done() {
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
    }
}
