package com.syroren.itemban;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * Handles events that might contain banned items, such as items in a player's
 * inventory or items spawning in the world.
 */
public class EventHandler {

    /**
     * Checks the player's inventory on each tick to remove banned items.
     * This catches items picked up, moved, or crafted.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The event fires in two phases and on both sides. Limiting it to END on the server runs
        // the check once per tick, against the server's inventory.
        if (event.phase == TickEvent.Phase.END && event.side == Side.SERVER && event.player != null) {
            EntityPlayer player = event.player;

            // Check main inventory hotbar and storage
            for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++) {
                ItemStack stack = player.field_71071_by.field_70462_a[i];
                if (BannedItems.isBanned(stack)) {
                    player.field_71071_by.field_70462_a[i] = null;
                }
            }

            // Check armor slots
            for (int i = 0; i < player.field_71071_by.field_70460_b.length; i++) {
                ItemStack stack = player.field_71071_by.field_70460_b[i];
                if (BannedItems.isBanned(stack)) {
                    player.field_71071_by.field_70460_b[i] = null;
                }
            }

             // Check the cursor stack (item held by mouse in GUI)
            ItemStack cursorStack = player.field_71071_by.func_70445_o();
            // A banned stack held on the cursor is deleted the same way, so it cannot be parked
            // there to avoid the slot scans.
            if (BannedItems.isBanned(cursorStack)) {
                player.field_71071_by.func_70437_b(null);
            }
        }
    }

    /**
     * Prevents banned items from spawning in the world as EntityItems.
     * This covers items dropped by mobs, blocks, commands, etc.
     */
    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // This acts only when event.world.field_72995_K is false. Cancelling stops the EntityItem
        // from being added, so the drop never appears.
        if (!event.world.field_72995_K && event.entity instanceof EntityItem) {
            EntityItem entityItem = (EntityItem) event.entity;
            ItemStack stack = entityItem.func_92059_d();
            if (BannedItems.isBanned(stack)) {
                event.setCanceled(true);
            }
        }
    }

}
