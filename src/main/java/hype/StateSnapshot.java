/*
 * Keeps a value together with a table of ReferencePool keys and a hash over their current records,
 * so validate can tell whether the value still holds for a given SnapshotFrame. validate first
 * compares the stored frame id and write count. Only when they differ does it call computeHash and
 * compare the result with the stored hash, then it records the new id and count. apply copies the
 * table, value and hash from another record.
 */
package hype;

public final class StateSnapshot extends LinkedValue {
    /**
     * Sentinel meaning no value has been stored; it is compared by reference, so validate fails
     * while value is UNSET.
     */
    public static final Object UNSET = new Object();
    public long version;
    public int stamp;
    public int hash;
    public ObjectIntHashTable state;
    public Object value;

    public StateSnapshot(long id) {
        super(id);
        // A new record starts with an empty table and UNSET, so its first validate returns false
        // whatever the frame.
        this.state = ObjectIntTables.EMPTY;
        this.value = UNSET;
    }

    public final boolean validate(DerivedValue stateAtom, SnapshotFrame snapshot) {
        boolean isValid;
        boolean hasChanged;
        synchronized (Registry.LOCK) {
            // A differing frame id or write count only means the stored hash must be rechecked,
            // not that the value is stale.
            hasChanged = this.version != snapshot.getId() || this.stamp != snapshot.getWriteCount();
        }
        if (this.value == UNSET) {
            isValid = false;
        } else if (!hasChanged) {
            isValid = true;
        } else {
            // Example: with stored version 4 and stamp 2, a frame with id 4 and write count 3
            // makes hasChanged true. The value then stays valid only if the recomputed hash equals
            // hash.
            isValid = this.hash == computeHash(stateAtom, snapshot);
        }

        // Saving the new id and count lets the next validate against the same frame skip
        // computeHash.
        if (isValid && hasChanged) {
            synchronized (Registry.LOCK) {
                this.version = snapshot.getId();
                this.stamp = snapshot.getWriteCount();
            }
        }
        return isValid;
    }

    public final int computeHash(DerivedValue stateAtom, SnapshotFrame snapshot) {
        ObjectIntHashTable entryTable;
        synchronized (Registry.LOCK) {
            entryTable = this.state;
        }
        // The hash folds in, in slot order, each key whose table value is 1; entries with other
        // values are ignored, and an empty table returns 7.
        int hashCode = 7;
        int capacity = entryTable.size;
        if (capacity != 0) {
            // Every observer from DerivedObservers.current is incremented before the walk and
            // decremented in the finally block, so the counts are restored even if a lookup
            // throws.
            ObserverList entries = DerivedObservers.current();
            Object[] items = entries.items;
            int length = entries.size;
            for (int i = 0; i < length; i++) {
                ((RefCounter) items[i]).increment();
            }
            try {
                Object[] keys = entryTable.keys;
                int[] values = entryTable.values;
                long[] controlBytes = entryTable.metadata;
                int endIndex = controlBytes.length - 2;
                if (endIndex >= 0) {
                    int outerIndex = 0;
                    while (true) {
                        long controlWord = controlBytes[outerIndex];
                        long mask = (~(controlWord << 7)) & controlWord & (-9187201950435737472L);
                        // A group whose masked control word equals the constant is skipped without
                        // reading its slots.
                        if (mask != -9187201950435737472L) {
                            // the last group may hold fewer than 8 slots
                            int limit = 8 - (~(outerIndex - endIndex) >>> 31);
                            // For outerIndex below endIndex the shift yields 0 and limit is 8. At
                            // outerIndex == endIndex it yields 1, so limit is 7 and the walk ends
                            // after this group.
                            int byteOffset = 0;
                            while (byteOffset < limit) {
                                // A control byte below 128 marks an occupied slot; the word shifts
                                // right by 8 per slot to bring the next byte down.
                                if ((controlWord & 255) < 128) {
                                    int slotIndex = (outerIndex << 3) + byteOffset;
                                    Object key = keys[slotIndex];
                                    if (values[slotIndex] == 1) {
                                        LinkedValue specificVal;
                                        ReferencePool anchor = (ReferencePool) key;
                                        if (anchor instanceof DerivedValue) {
                                            // For a DerivedValue key, its current record for this
                                            // frame is fetched. The identities of every occupied
                                            // key in that record's own table are folded in,
                                            // whatever their values, one level deep.
                                            StateSnapshot nestedState = ((DerivedValue) anchor).currentRecord((StateSnapshot) Registry.current(((DerivedValue) anchor).firstRecord, snapshot), snapshot, false, ((DerivedValue) anchor).calculation);
                                            specificVal = nestedState;
                                            ObjectIntHashTable nestedTable = nestedState.state;
                                            Object[] nestedKeys = nestedTable.keys;
                                            long[] nestedControlBytes = nestedTable.metadata;
                                            int nestedEndIndex = nestedControlBytes.length - 2;
                                            if (nestedEndIndex >= 0) {
                                                int nestedIndex = 0;
                                                while (true) {
                                                    long nestedWord = nestedControlBytes[nestedIndex];
                                                    if (((~nestedWord << 7) & nestedWord & -9187201950435737472L) != -9187201950435737472L) {
                                                        int nestedLimit = 8 - (~(nestedIndex - nestedEndIndex) >>> 31);
                                                        for (int nestedOffset = 0; nestedOffset < nestedLimit; nestedOffset++) {
                                                            if ((nestedWord & 255) < 128) {
                                                                hashCode = hashCode * 31 + System.identityHashCode((ReferencePool) nestedKeys[(nestedIndex << 3) + nestedOffset]);
                                                            }
                                                            nestedWord >>= 8;
                                                        }
                                                        if (nestedLimit != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (nestedIndex == nestedEndIndex) {
                                                        break;
                                                    }
                                                    nestedIndex++;
                                                }
                                            }
                                        } else {
                                            // Any other key contributes the Registry.current
                                            // record of its acquire result.
                                            specificVal = Registry.current(anchor.acquire(), snapshot);
                                        }
                                        // Each counted key adds the record's identity hash and its
                                        // 64-bit timestamp folded to an int by XOR of the high and
                                        // low halves: h becomes 31 * (31 * h + id) + (int)(ts ^ ts
                                        // >>> 32).
                                        hashCode = (31 * ((31 * hashCode) + System.identityHashCode(specificVal))) + ((int) (specificVal.timestamp ^ (specificVal.timestamp >>> 32)));
                                    }
                                }
                                controlWord >>= 8;
                                byteOffset++;
                            }
                            if (limit != 8) {
                                break;
                            }
                        }
                        if (outerIndex == endIndex) {
                            break;
                        }
                        outerIndex++;
                    }
                }
            } finally {
                Object[] releaseItems = entries.items;
                int releaseLength = entries.size;
                for (int i = 0; i < releaseLength; i++) {
                    ((RefCounter) releaseItems[i]).decrement();
                }
            }
        }
        return hashCode;
    }

    @Override
    public final void apply(LinkedValue source) {
        // version and stamp are not copied, so the receiving record keeps its own frame marks and
        // its next validate rechecks the hash if they differ.
        StateSnapshot other = (StateSnapshot) source;
        this.state = other.state;
        this.value = other.value;
        this.hash = other.hash;
    }
}
