/*
 * Holds groups stored in a flat int array and guards access to them: openWriter asserts that no
 * writer or reader is pending, and openReader asserts that no writer is pending. collect opens a
 * writer, resolves each requested item whose anchor lies under the root, and closes the writer in
 * a finally block. The ancestry checks climb parent links kept two entries after each group until
 * an index of 0 or below, and assert a failure when the climb ends exactly at 0. A rootAnchor of
 * -1 marks an empty table.
 */
package hype;

import java.util.Iterator;

public final class SlotTable implements SlotSource, Iterable, SlotIterable {
    public int readerCount;
    public DragSource writer;
    public int version;
    public int rootAnchor;
    public final SlotGroups table;
    public boolean trackGroups;
    public boolean trackSlots;

    /**
     * Bit 2 of defaultsMask swaps the given table for a fresh one over the shared empty arrays,
     * and bits 4 and 8 force trackGroups and trackSlots to false.
     */
    public SlotTable(SlotGroups table, boolean trackGroups, boolean trackSlots, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            Object emptyData = SlotGroups.EMPTY_INTS;
            int[] emptyInts = SlotGroups.EMPTY_INTS;
            Object[] emptyObjects = SlotGroups.EMPTY_OBJECTS;
            table = new SlotGroups();
            table.data = emptyInts;
            table.objects = emptyObjects;
            table.size = emptyObjects.length;
            SlotStack defaultStack = SlotStackDefaults.DEFAULT;
            table.stack = new SlotStack();
            int[] data = table.data;
            // Header check of the default table; its result is not used.
            if (data[0] == 0 && data[1] == -1 && data[2] == 0 && data[3] == 6 && data[4] == 0) {
                int tail = data[5];
            }
        }
        this.trackGroups = (defaultsMask & 4) != 0 ? false : trackGroups;
        this.trackSlots = (defaultsMask & 8) != 0 ? false : trackSlots;
        this.rootAnchor = -1;
        this.table = table;
    }

    /**
     * A group counts as its own ancestor, because the comparison comes before the first step up;
     * for example, group 5 whose parent is 3 matches ancestor 3 on the second pass. A climb ending
     * below 0 returns false without asserting.
     */
    public final boolean isAncestor(int group, int ancestor) {
        int[] data = this.table.data;
        int current = group;
        // The parent index of a group is stored two entries after it.
        while (current > 0) {
            if (current == ancestor) {
                return true;
            }
            current = data[current + 2];
        }
        if (current == 0) {
            Assertions.fail("Traversing parent of group not in the slot table: " + group);
        }
        return false;
    }

    /**
     * Items whose anchor is not under the root are skipped. For each other item, the writer is
     * moved to the anchor's location before the value is resolved against it.
     */
    public final GroupCollection collect(ComposeContext context, ReadRequest request) {
        long[] emptyLongs = EmptyArrays.LONGS;
        GroupCollection result = new GroupCollection();
        DragSource dragSource = openWriter();
        try {
            Object[] items = request.objects;
            int count = request.size;
            for (int i = 0; i < count; i++) {
                FilterState filterState = (FilterState) items[i];
                GroupAnchor anchor = Anchors.anchorOf(filterState.anchor);
                if (dragSource.owner.containsAnchor(anchor)) {
                    // The mask widens location to a long without sign extension; for example, -1
                    // becomes 4294967295.
                    dragSource.add(anchor.location & 4294967295L);
                    result.put(filterState, ValueResolver2.resolve(filterState.value, filterState, dragSource, context));
                }
            }
        } finally {
            dragSource.close();
        }
        return result;
    }

    /**
     * True only when the anchor is valid, known to the table, inside the range from 1 to data[3]
     * exclusive, and some parent above it equals rootAnchor. The group at rootAnchor itself never
     * matches, because the climb starts at its parent.
     */
    public final boolean containsAnchor(GroupAnchor anchor) {
        if (anchor.isValid()) {
            SlotGroups slotGroups = this.table;
            if (slotGroups.hasAnchor(anchor)) {
                int location = anchor.location;
                // The two tests together reduce to location > 0.
                if (location >= 0 && location > 0) {
                    int[] data = slotGroups.data;
                    if (location < data[3]) {
                        int parent;
                        for (parent = data[location + 2]; parent > 0; parent = data[parent + 2]) {
                            if (parent == this.rootAnchor) {
                                return true;
                            }
                        }
                        if (parent == 0) {
                            Assertions.fail("Traversing parent of group not in the slot table: " + location);
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Both anchors are resolved first, and identical anchors count as ancestors. Otherwise it
     * climbs B's parent chain looking for A's location, and both locations must lie strictly
     * between 0 and data[3].
     */
    public final boolean isAncestorOf(GroupAnchor anchorA, GroupAnchor anchorB) {
        GroupAnchor resolvedA = Anchors.anchorOf(anchorA);
        GroupAnchor resolvedB = Anchors.anchorOf(anchorB);
        if (!resolvedA.isValid() || !resolvedB.isValid()) {
            return false;
        }
        if (resolvedA == resolvedB) {
            return true;
        }
        SlotGroups slotGroups = this.table;
        if (!slotGroups.hasAnchor(resolvedB) || !slotGroups.hasAnchor(resolvedA)) {
            return false;
        }
        int locationA = resolvedA.location;
        int locationB = resolvedB.location;
        if (locationA > 0) {
            int[] data = slotGroups.data;
            int groupCount = data[3];
            if (locationA < groupCount && locationB > 0 && locationB < groupCount) {
                int parent;
                for (parent = data[locationB + 2]; parent > 0; parent = data[parent + 2]) {
                    if (parent == locationA) {
                        return true;
                    }
                    if (locationA <= 0) {
                        return false;
                    }
                }
                if (parent != 0) {
                    return false;
                }
                Assertions.fail("Traversing parent of group not in the slot table: " + locationB);
                return false;
            }
        }
        return false;
    }

    /**
     * The version is incremented each time a writer is opened.
     */
    public final DragSource openWriter() {
        if (this.writer != null) {
            Assertions.fail("Cannot start a writer when another writer is pending");
        }
        if (this.readerCount > 0) {
            Assertions.fail("Cannot start a writer when a reader is pending");
        }
        this.version++;
        return this.writer = new DragSource(this);
    }

    /**
     * readerCount rises with each reader opened, and openWriter refuses while it is above zero.
     */
    public final SlotReader openReader() {
        if (this.writer != null) {
            Assertions.fail("Cannot read while a writer is pending");
        }
        this.readerCount++;
        return new SlotReader(this);
    }

    public final boolean isEmpty() {
        return this.rootAnchor == -1;
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at rootAnchor, which is -1 for an empty table.
        return new GroupIterator(this, this.rootAnchor);
    }
}
