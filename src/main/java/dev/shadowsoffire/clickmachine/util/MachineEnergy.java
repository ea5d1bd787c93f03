/*
 * Adapts a fixed-size energy store to int-based extract and receive calls. Each call opens its own
 * outer transaction and commits it only when not simulating, and a committed change runs the
 * supplied callback.
 */
package dev.shadowsoffire.clickmachine.util;

import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;

import team.reborn.energy.api.base.SimpleEnergyStorage;

public class MachineEnergy extends SimpleEnergyStorage {

    private final Runnable changed;

    public MachineEnergy(int amount, Runnable changed) {
        // The same amount serves as capacity, maximum insert and maximum extract.
        super(amount, amount, amount);
        this.changed = changed;
    }

    public int getEnergyStored() {
        return (int) getAmount();
    }

    public int getMaxEnergyStored() {
        return (int) getCapacity();
    }

    /**
     * When simulating, the transaction closes uncommitted and is rolled back, so only the amount
     * that would move is returned.
     */
    public int extractEnergy(int amount, boolean simulate) {
        try (Transaction tx = Transaction.openOuter()) {
            int result = (int) this.extract(amount, tx);
            if (!simulate) tx.commit();
            return result;
        }
    }

    public int receiveEnergy(int amount, boolean simulate) {
        try (Transaction tx = Transaction.openOuter()) {
            int result = (int) this.insert(amount, tx);
            if (!simulate) tx.commit();
            return result;
        }
    }

    /**
     * This runs only after an outermost commit, so simulated calls never fire the callback.
     */
    @Override
    protected void onFinalCommit() {
        changed.run();
    }

}
