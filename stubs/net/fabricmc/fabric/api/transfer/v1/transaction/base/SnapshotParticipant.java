// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.transaction.base;

import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;

public abstract class SnapshotParticipant<T> {
    protected abstract T createSnapshot();
    protected abstract void readSnapshot(T snapshot);
    protected void onFinalCommit() {}

    /**
     * Snapshots on every call; Fabric snapshots once per transaction depth.
     */
    public void updateSnapshots(Transaction transaction) {
        T snapshot = createSnapshot();
        transaction.addCloseCallback(this, committed -> {
            if (committed) onFinalCommit();
            else readSnapshot(snapshot);
        });
    }
}
