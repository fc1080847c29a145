/*
 * Walks a flat group table in which each group takes six ints: key, next sibling, parent link, the
 * index endGroup moves to, flags, and packed slot info. endGroup enters a group and pushes the
 * outer range's unread slot count; startGroup pops it, so calls must pair. nextSlot reads the
 * current range in order, while index-based accessors find slots from the flags, where up to three
 * header slots precede data slots.
 */
package hype;

public final class SlotReader {

    public final SlotTable table;
    public boolean closed;
    public boolean didAdvance;
    public int currentGroup;
    /**
     * Half-open range [currentSlot, currentSlotEnd) still to be read by nextSlot; both are -1
     * after entering a group without slot info.
     */
    public int currentSlot;
    public int currentSlotEnd;
    public int parent;
    public final SlotGroups groups;
    /**
     * Cached storage arrays, re-fetched from groups only while emptyCount is positive.
     */
    public int[] groupData;
    public Object[] slots;
    public int emptyCount;
    public final IntStack endStack;
    /**
     * Last group passed by skipGroup or startGroup, -1 after endGroup; forms the high half of
     * currentPosition.
     */
    public int group;

    public SlotReader(SlotTable table) {
        this.table = table;
        this.groups = table.table;
        this.groupData = this.groups.data;
        this.slots = this.groups.objects;
        this.parent = -1;
        this.currentGroup = table.rootAnchor;
        this.endStack = new IntStack();
        this.group = -1;
    }

    /**
     * Inverse of currentPosition: the low 32 bits become currentGroup, the high bits group, and
     * parent is reloaded from the group's parent link.
     */
    public final void reposition(long position) {
        if (this.emptyCount > 0) {
            Assertions.fail("Cannot reposition while in an empty region");
        }

        this.currentGroup = (int) position;
        this.group = (int) (position >>> 32);
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        this.parent = this.groupData[this.currentGroup + 2];
    }

    public final int nextSibling(int index) {
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        return this.groupData[index + 1];
    }

    /**
     * Moves to the next sibling and returns the group's node count: 1 if the node bit 0x800000 is
     * set, else the low 23 flag bits, e.g. flags 5 gives 5. Returns 0 without moving when fewer
     * than six ints remain.
     */
    public final int skipGroup() {
        int start = this.currentGroup;
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        if (start + 6 > this.groupData.length) {
            return 0;
        } else {
            int flags = this.groupData[start + 4];
            int nodeCount = (flags & 8388608) == 8388608 ? 1 : 0x7fffff & flags;
            this.currentGroup = this.groupData[start + 1];
            this.group = start;
            return nodeCount;
        }
    }

    /**
     * Steps out to parent's next sibling and rebuilds the range from the new parent's slot info;
     * the popped count restores the read point, e.g. end 14 and popped 2 give currentSlot 12, and
     * an empty stack leaves the range exhausted.
     */
    public final void startGroup() {
        int start = this.parent;
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        if (start + 6 <= this.groupData.length) {
            int next = this.groupData[start + 1];
            int newParent = this.groupData[start + 2];
            this.parent = newParent;
            this.group = start;
            this.currentGroup = next;
            if (this.emptyCount > 0) {
                this.groupData = this.groups.data;
            }

            // Slot info holds the slot start above bit 4 and (count - 1) in the low four bits;
            // larger counts are kept in the overflow table.
            int slotInfo = this.groupData[newParent + 5];
            int slotStart = slotInfo >> 4;
            // Example: 0x53 gives start 5 and 4 slots, so the range ends at 9.
            int slotCount = slotInfo != -1 ? (15 & slotInfo) + 1 : 0;
            if (slotCount > 15) {
                slotCount = this.groups.overflowSizes().sizeAt(slotStart);
            }

            this.currentSlotEnd = slotStart + slotCount;
            int remaining = 0;
            if (this.endStack.size > 0) {
                this.endStack.size = this.endStack.size - 1;
                remaining = this.endStack.values[this.endStack.size];
            }
            this.currentSlot = this.currentSlotEnd - remaining;
        }
    }

    /**
     * Makes the current group the parent, pushes the outer range's unread count, and starts the
     * new range past the header slots, one per set bit among 0x800000, 0x1000000 and 0x2000000.
     */
    public final void endGroup() {
        int start = this.currentGroup;
        this.parent = start;
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        if (start + 6 <= this.groupData.length) {
            this.currentGroup = this.groupData[start + 3];
            this.group = -1;
            this.endStack.push(this.currentSlotEnd - this.currentSlot);
            int slotInfo = this.groupData[start + 5];
            if (slotInfo != -1) {
                int flags = this.groupData[start + 4];
                int slotStart = slotInfo >> 4;
                this.currentSlot = Integer.bitCount(0x3800000 & flags) + slotStart;
                int slotCount = slotInfo != -1 ? (15 & slotInfo) + 1 : 0;
                if (slotCount > 15) {
                    slotCount = this.groups.overflowSizes().sizeAt(slotStart);
                }

                this.currentSlotEnd = slotStart + slotCount;
            } else {
                this.currentSlotEnd = this.currentSlot = -1;
            }
        }
    }

    /**
     * The closed flag makes this release the table's readerCount only once.
     */
    public final void close3() {
        if (!this.closed) {
            this.closed = true;
            SlotTable owner = this.table;
            if (owner.readerCount <= 0) {
                Assertions.fail("Unexpected reader close()");
            }
            --owner.readerCount;
        }

    }

    public final Object nextSlot() {
        if (this.emptyCount <= 0) {
            int slot = this.currentSlot;
            if (slot < this.currentSlotEnd) {
                this.didAdvance = true;
                if (this.emptyCount > 0) {
                    this.slots = this.groups.objects;
                }

                Object value = this.slots[slot];
                this.currentSlot = slot + 1;
                return value;
            }
        }

        this.didAdvance = false;
        return EmptyMarker3.EMPTY;
    }

    public final int getParent() {
        int current = this.currentGroup;
        return current != -1 ? this.groups.data[current] : 0;
    }

    /**
     * Counts past header slots: with node and object-key bits set, slotIndex 1 reads offset 3,
     * valid only with at least four slots; otherwise the empty marker.
     */
    public final Object getSlot(int index, int slotIndex) {
        if (slotIndex >= 0) {
            if (this.emptyCount > 0) {
                this.groupData = this.groups.data;
            }

            if (this.emptyCount > 0) {
                this.slots = this.groups.objects;
            }

            int slotInfo = this.groupData[index + 5];
            if (slotInfo != -1) {
                int flags = this.groupData[index + 4];
                int slotCount = (15 & slotInfo) + 1;
                int slotStart = slotInfo >> 4;
                if (slotCount > 15) {
                    slotCount = this.groups.overflowSizes().sizeAt(slotStart);
                }

                int offset = Integer.bitCount(0x3800000 & flags) + slotIndex;
                if (offset < slotCount) {
                    return this.slots[slotStart + offset];
                }
            }
        }

        return EmptyMarker3.EMPTY;
    }

    public final Object getKeyedObject(int index) {
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        int flags = this.groupData[index + 4];
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        int slotInfo = this.groupData[index + 5];
        // The object-key slot follows the node slot when one exists; absent, this returns null,
        // not the empty marker.
        if ((flags & 16777216) == 16777216) {
            int slotStart = slotInfo >> 4;
            int offset = Integer.bitCount(8388608 & flags);
            if (this.emptyCount > 0) {
                this.slots = this.groups.objects;
            }

            return this.slots[slotStart + offset];
        } else {
            return null;
        }
    }

    public final Object getNodeObject(int index) {
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        int flags = this.groupData[index + 4];
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        int slotInfo = this.groupData[index + 5];
        // This slot follows whichever of the node and object-key slots are present.
        if ((flags & 33554432) == 33554432) {
            int headerBits = flags & 25165824;
            int slotStart = slotInfo >> 4;
            int offset = Integer.bitCount(headerBits);
            if (this.emptyCount > 0) {
                this.slots = this.groups.objects;
            }

            return this.slots[slotStart + offset];
        } else {
            return EmptyMarker3.EMPTY;
        }
    }

    public final boolean isNode(int index) {
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        return (this.groupData[index + 4] & 8388608) == 8388608;
    }

    public final boolean isNextNode() {
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        return (this.groupData[this.currentGroup + 4] & 8388608) == 8388608;
    }

    public final boolean hasAux(int index) {
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        return (0xc000000 & this.groupData[index + 4]) != 0;
    }

    public final boolean hasObjectKey(int index) {
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        return (16777216 & this.groupData[index + 4]) == 16777216;
    }

    public final int groupKey(int index) {
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        return this.groupData[index];
    }

    public final Object getGroupObject(int index) {
        if (this.emptyCount > 0) {
            this.slots = this.groups.objects;
        }

        Object[] currentSlots = this.slots;
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        return currentSlots[this.groupData[index + 5] >> 4];
    }

    public final int groupAnchor(int index) {
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        return this.groupData[index + 2];
    }

    public final int groupAuxIndex(int index) {
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        return this.groupData[index + 3];
    }

    public final int groupFlags(int index) {
        if (this.emptyCount > 0) {
            this.groupData = this.groups.data;
        }

        return this.groupData[index + 4];
    }

    /**
     * Packs group high and currentGroup low, e.g. 7 and 19 give (7L << 32) | 19; with negative
     * currentGroup, parent goes high and the low word is all ones.
     */
    public final long currentPosition() {
        int parentGroup = this.parent;
        int lastGroup = this.group;
        int current = this.currentGroup;
        long low = 4294967295L;
        long high;
        if (current >= 0) {
            high = (long) lastGroup << 32;
            low = 0xFFFFFFFFL & current;
        } else {
            high = (long) parentGroup << 32;
        }

        return high | low;
    }

    /**
     * Sets 0x4000000 on start and the derived ancestor flag above it, stopping at the first group
     * already marked, so repeat calls walk only the unmarked part.
     */
    public final void markAncestors(int start) {
        int ancestorMask = GroupFlags.ancestorFlag(67108864);
        int[] flagsTable = this.groups.data;
        int[] links = this.table.table.data;

        int index;
        // Each step moves to the parent group, stored two entries after the group start.
        for (index = start; index > 0; index = links[index + 2]) {
            int flagsIndex = index + 4;
            int flags = flagsTable[flagsIndex];
            int mask;
            if (index == start) {
                mask = 67108864;
            } else {
                mask = ancestorMask;
            }

            if ((flags & mask) == mask) {
                return;
            }

            flagsTable[flagsIndex] = mask | flags;
        }

        // Reaching index 0 ends normally, leaving that group unmarked; a negative link reaches the
        // failure below.
        if (index == 0) {
            return;
        }

        Assertions.fail("Traversing parent of group not in the slot table: " + start);
    }
}
