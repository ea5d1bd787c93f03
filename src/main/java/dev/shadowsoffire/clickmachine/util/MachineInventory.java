/*
 * Holds a single item stack and exposes it three ways: as a transfer-API single-slot storage,
 * through direct slot getters and setters, and through a vanilla Container view. All three share
 * the same stack field, and most writes run the shared change callback. Transfer inserts go
 * through the container's blacklist check. serialize saves the slot together with the current data
 * version, and deserialize runs stacks from older versions through the data fixer.
 */
package dev.shadowsoffire.clickmachine.util;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.DynamicOps;

import dev.shadowsoffire.clickmachine.ClickMachineConfig;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.item.base.SingleStackStorage;
import net.minecraft.SharedConstants;
import net.minecraft.util.datafix.DataFixers;
import net.minecraft.util.datafix.fixes.References;
import net.minecraft.world.Container;
import net.minecraft.world.ItemStackWithSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** One-slot machine inventory with a blacklist filter and data-fixed loading of older saves. */
public class MachineInventory extends SingleStackStorage {

    /**
     * The callback runs after committed storage transactions, direct slot sets and container
     * changes, notifying the owner.
     */
    private final Runnable changed;

    public MachineInventory(Runnable changed) {
        this.changed = changed;
    }

    /**
     * The slot's contents; EMPTY rather than null marks an empty slot.
     */
    private ItemStack stack = ItemStack.EMPTY;

    public int getSlotCount() {
        return 1;
    }

    /**
     * The only slot is this storage itself; any index other than 0 throws.
     */
    @Override
    public MachineInventory getSlot(int slot) {
        checkSlot(slot);
        return this;
    }

    @Override
    protected ItemStack getStack() {
        return this.stack;
    }

    /**
     * No callback here, because transfer writes may still roll back; notification waits for
     * onFinalCommit.
     */
    @Override
    protected void setStack(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    protected void onFinalCommit() {
        this.changed.run();
    }

    public ItemStack getStackInSlot(int slot) {
        checkSlot(slot);
        return this.stack;
    }

    private static void checkSlot(int slot) {
        if (slot != 0) {
            throw new IndexOutOfBoundsException(slot);
        }
    }

    /**
     * Writes immediately, outside any transaction, so the callback runs at once.
     */
    public void setStackInSlot(int slot, ItemStack stack) {
        checkSlot(slot);
        this.stack = stack;
        this.changed.run();
    }

    /**
     * Delegating to the container view applies the same blacklist to transfer inserts and
     * container placement.
     */
    @Override
    protected boolean canInsert(ItemVariant resource) {
        return this.container.canPlaceItem(0, resource.toStack());
    }

    /**
     * Capacity is capped at 64. A blank variant gets 64 without consulting the base class;
     * otherwise the lower of 64 and the base capacity is used.
     */
    @Override
    protected int getCapacity(ItemVariant resource) {
        return resource.isBlank() ? 64 : Math.min(64, super.getCapacity(resource));
    }

    /**
     * The Container view; its canPlaceItem checks only the blacklist, not the slot index or the
     * current contents.
     */
    private final Container container = new Container() {

        public int getContainerSize() {
            return 1;
        }

        public boolean isEmpty() {
            return MachineInventory.this.stack.isEmpty();
        }

        public ItemStack getItem(int slot) {
            return getStackInSlot(slot);
        }

        // split shrinks the live stack in place and returns up to amount; the callback runs only
        // if something was removed.
        public ItemStack removeItem(int slot, int amount) {
            checkSlot(slot);
            ItemStack stack = MachineInventory.this.stack.split(amount);
            if (!stack.isEmpty()) {
                MachineInventory.this.changed.run();
            }
            return stack;
        }

        // Clears the slot without running the callback.
        public ItemStack removeItemNoUpdate(int slot) {
            checkSlot(slot);
            ItemStack stack = MachineInventory.this.stack;
            MachineInventory.this.stack = ItemStack.EMPTY;
            return stack;
        }

        public void setItem(int slot, ItemStack stack) {
            MachineInventory.this.setStackInSlot(slot, stack);
        }

        public void setChanged() {
            MachineInventory.this.changed.run();
        }

        // No distance or ownership check; any player passes.
        public boolean stillValid(Player player) {
            return true;
        }

        @Override
        public boolean canPlaceItem(int slot, ItemStack stack) {
            return !ClickMachineConfig.blacklistedItems.contains(stack.getItem());
        }

        @Override
        public void clearContent() {
            MachineInventory.this.setStackInSlot(0, ItemStack.EMPTY);
        }

    };

    public Container asContainer() {
        return this.container;
    }

    /**
     * Writes the size, the current data version and an Items list, adding the stack at slot 0 only
     * when it is non-empty.
     */
    public void serialize(ValueOutput output) {
        output.putInt("Size", 1);
        output.putInt("DataVersion", SharedConstants.getCurrentVersion().dataVersion().version());
        ValueOutput.TypedOutputList<ItemStackWithSlot> list = output.list("Items", ItemStackWithSlot.CODEC);
        if (!getStackInSlot(0).isEmpty()) {
            list.add(new ItemStackWithSlot(0, getStackInSlot(0)));
        }
    }

    public void deserialize(ValueInput input) {
        // Clearing first means a save with no slot-0 entry leaves the slot empty rather than
        // keeping the previous stack.
        setStackInSlot(0, ItemStack.EMPTY);
        // Saves lacking DataVersion are treated as version 3955 and upgraded from there if that is
        // older than current.
        int version = input.getIntOr("DataVersion", 3955);
        int current = SharedConstants.getCurrentVersion().dataVersion().version();
        // Stacks saved by an older game version are run through the data fixer before decoding.
        Codec<ItemStackWithSlot> codec = version >= current ? ItemStackWithSlot.CODEC : new Codec<ItemStackWithSlot>() {

            @Override
            public <T> DataResult<Pair<ItemStackWithSlot, T>> decode(DynamicOps<T> ops, T input) {
                // Each whole list entry, slot field included, is updated as an item stack from the
                // saved version to the current one before normal decoding; encode needs no fixing.
                Dynamic<T> dynamic = DataFixers.getDataFixer().update(References.ITEM_STACK, new Dynamic<>(ops, input), version, current);
                return ItemStackWithSlot.CODEC.decode(ops, dynamic.getValue());
            }

            @Override
            public <T> DataResult<T> encode(ItemStackWithSlot input, DynamicOps<T> ops, T prefix) {
                return ItemStackWithSlot.CODEC.encode(input, ops, prefix);
            }
        };
        // Entries for slots other than 0 are ignored; if several name slot 0, the last one wins,
        // and each runs the callback.
        input.listOrEmpty("Items", codec).forEach(item -> {
            if (item.slot() == 0) this.setStackInSlot(0, item.stack());
        });
    }

}
