// Stand-in of FML's config screen factory: gives the class of a mod's config screen.
package cpw.mods.fml.client;

import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory {
    Class<? extends GuiScreen> mainConfigGuiClass();
}
