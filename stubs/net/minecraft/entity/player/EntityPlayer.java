// Stand-in of the game's player: holds an inventory.
package net.minecraft.entity.player;

public class EntityPlayer {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
}
