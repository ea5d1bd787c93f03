// Stand-in for Fabric API: an outer transaction.
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.*;
import java.util.function.Consumer;

public class Transaction implements AutoCloseable {
    private final Map<Object, Consumer<Boolean>> callbacks = new HashMap<>();

    /**
     * No check for an already open transaction, which Fabric API rejects.
     */
    public static Transaction openOuter() { return new Transaction(); }
    public void addCloseCallback(Object participant, Consumer<Boolean> callback) { callbacks.putIfAbsent(participant, callback); }
    public void commit() { end(true); }
    public void close() { end(false); }

    private void end(boolean committed) {
        callbacks.values().forEach(callback -> callback.accept(committed));
        callbacks.clear();
    }
}
