// Stand-in of the game's item: its name comes from GameRegistry.
package net.minecraft.item;

public class Item {
}
