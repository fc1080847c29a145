// Stand-in for Compose runtime's SlotWriter (renamed into hype) over a GroupTable: the stand-in tables hold no groups, so there is nothing to move.
package hype;

public class TableWriter {
    public final GroupTable table;
    public boolean closed;

    public TableWriter(GroupTable table) {
        this.table = table;
    }

    /** Moves the group at anchor of the other writer's table in before the current group; the stand-in tables hold none. */
    public void insertFrom(TableWriter from, long anchor, long offset) {
    }

    /** Ends the pending changes of this writer. */
    public void commit() {
    }

    public void close() {
        this.closed = true;
    }
}
