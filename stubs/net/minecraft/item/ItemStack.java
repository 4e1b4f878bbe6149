// Stand-in of the game's item stack: an item and a metadata value.
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    private final int meta;

    public ItemStack(Item item, int meta) {
        this.item = item;
        this.meta = meta;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return meta;
    }

    public String func_82833_r() {
        return String.valueOf(item);
    }
}
