// Stand-in for Compose runtime's SlotWriter (renamed into hype): only the members the launcher calls.
package hype;

public final class DragSource {
    public final SlotTable owner;
    // The writer's group fields; the stand-in holds none.
    public final Groups table = new Groups();

    // The group the writer stands on.
    public int currentGroup;
    public boolean closed;

    // The owner's table and storage; the stand-in records no groups, so the writer stands outside any group.
    public final SlotTable slotTable;
    public final SlotGroups groups;
    public int parent = -1;
    // Two ints packed into one long (PairWriter); the stand-in only keeps it.
    public long packed;
    public int current;

    public DragSource(SlotTable owner) {
        this.owner = owner;
        this.slotTable = owner;
        this.groups = owner.table;
    }

    // Leaves the current group for its parent (entry 2 of a group record).
    public void moveToParent() {
        this.current = this.parent;
        this.parent = this.parent > 0 && this.parent + 2 < this.groups.data.length ? this.groups.data[this.parent + 2] : -1;
    }

    // The node of a group; the stand-in holds none.
    public Object keyAt(int group) {
        return null;
    }

    // Steps over the current group; the stand-in holds none, so the writer reaches the end.
    public void skipCurrent() {
        this.current = -1;
    }

    // Nodes in the current group and at a group; the stand-in holds none.
    public int nodeCount() {
        skipCurrent();
        return 0;
    }

    public int nodesAt(int group) {
        return 0;
    }

    // Moves the writer to the given group.
    public void add(long group) {
        this.currentGroup = (int) group;
    }

    // The group whose slots startDrag walks, and whether the writer has walked them.
    public int dragData = -1;
    public boolean active;

    // Hands each remembered slot of the group to the action; the stand-in holds no slots.
    public void startDrag(int group, Object action) {
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    // Ends the writer, so that the table can open readers and writers again.
    public void close() {
        if (!this.closed) {
            this.closed = true;
            if (this.owner.writer == this) {
                this.owner.writer = null;
            }
        }
    }

    public static final class Groups {
        public int[] offsets = new int[0];
    }

    public void setPacked(long packed) {
        this.packed = packed;
    }

    // The packed pair under the names the nested change lists save and restore it by.
    public long getPosition() {
        return packed;
    }

    public void setPosition(long position) {
        setPacked(position);
    }
}
