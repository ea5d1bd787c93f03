// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.item.base;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.fabric.api.transfer.v1.transaction.base.SnapshotParticipant;
import net.minecraft.world.item.ItemStack;

public abstract class SingleStackStorage extends SnapshotParticipant<ItemStack> {
    protected abstract ItemStack getStack();
    protected abstract void setStack(ItemStack stack);
    protected boolean canInsert(ItemVariant resource) { return true; }
    protected int getCapacity(ItemVariant resource) { return resource.getItem().getDefaultMaxStackSize(); }
    public SingleStackStorage getSlot(int slot) { return this; }
    public long getAmount() { return getStack().getCount(); }

    /**
     * Negative amounts give 0 here; Fabric API throws for them.
     */
    public long insert(ItemVariant resource, long maxAmount, Transaction transaction) {
        boolean fits = (getStack().isEmpty() || getStack().getItem() == resource.getItem()) && canInsert(resource);
        long inserted = fits ? Math.max(0, Math.min(maxAmount, getCapacity(resource) - getAmount())) : 0;
        if (inserted > 0) {
            updateSnapshots(transaction);
            setStack(resource.toStack((int) (getAmount() + inserted)));
        }
        return inserted;
    }

    /**
     * Returns the stack itself; Fabric API first puts a copy into the slot.
     */
    protected ItemStack createSnapshot() { return getStack(); }
    protected void readSnapshot(ItemStack snapshot) { setStack(snapshot); }
}
