// Stand-in of the game's screen base.
package net.minecraft.client.gui;

public class GuiScreen {
}
