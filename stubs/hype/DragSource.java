// Stand-in for Compose runtime's SlotWriter (renamed into hype): only the members the launcher calls.
package hype;

public final class DragSource {
    public final SlotTable owner;
    // The writer's group fields; the stand-in holds none.
    public final Groups table = new Groups();

    // The group the writer stands on.
    public int currentGroup;
    public boolean closed;

    public DragSource(SlotTable owner) {
        this.owner = owner;
    }

    // Moves the writer to the given group.
    public void add(long group) {
        this.currentGroup = (int) group;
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
}
