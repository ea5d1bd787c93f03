// Stand-in for Team Reborn Energy.
package team.reborn.energy.api.base;

import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.fabric.api.transfer.v1.transaction.base.SnapshotParticipant;

public class SimpleEnergyStorage extends SnapshotParticipant<Long> {
    public long amount;
    public final long capacity, maxInsert, maxExtract;

    public SimpleEnergyStorage(long capacity, long maxInsert, long maxExtract) {
        this.capacity = capacity;
        this.maxInsert = maxInsert;
        this.maxExtract = maxExtract;
    }

    /**
     * Negative amounts give 0 in both methods here; Team Reborn Energy throws.
     */
    public long insert(long maxAmount, Transaction transaction) { return change(Math.max(0, Math.min(Math.min(maxInsert, maxAmount), capacity - amount)), transaction); }
    public long extract(long maxAmount, Transaction transaction) { return -change(-Math.max(0, Math.min(Math.min(maxExtract, maxAmount), amount)), transaction); }

    private long change(long by, Transaction transaction) {
        if (by != 0) {
            updateSnapshots(transaction);
            amount += by;
        }
        return by;
    }

    public long getAmount() { return amount; }
    public long getCapacity() { return capacity; }
    protected Long createSnapshot() { return amount; }
    protected void readSnapshot(Long snapshot) { amount = snapshot; }
}
