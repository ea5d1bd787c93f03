// Stand-in for Minecraft.
package net.minecraft.world.item;

/**
 * Holds only item and count; Minecraft's stacks also carry data components.
 */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        count -= taken;
        return new ItemStack(item, taken);
    }

    public String toString() { return getCount() + " " + getItem(); }
}
