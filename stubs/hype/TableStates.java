// Stand-in for Room's observed-table states: how many observers each table has.
package hype;

public final class TableStates {
    public final long[] observers;

    public TableStates(int tableCount) {
        this.observers = new long[tableCount];
    }

    /** Counts an observer on each table; true when a table gains its first one. */
    public synchronized boolean create(Object tableIds) {
        boolean changed = false;
        for (int id : (int[]) tableIds) {
            changed |= observers[id]++ == 0;
        }
        return changed;
    }
}
