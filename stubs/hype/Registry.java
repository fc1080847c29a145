// Stand-in for Compose runtime's SnapshotKt (global snapshot lock and record lookup): only the members the launcher calls.
package hype;

public final class Registry {
    // Guards snapshot bookkeeping.
    public static final Object LOCK = new Object();

    // The registered apply observers; replaced as a whole, under LOCK.
    public static java.util.List entries = new java.util.ArrayList();

    // The no-op callback a global-snapshot advance runs.
    public static final Runnable emptyCallback = () -> { };

    private Registry() {
    }

    // Advances the global snapshot: the stand-in keeps no global snapshot, so there is nothing to advance.
    public static void advance(Object callback) {
    }

    /** The record of a state as the current snapshot sees it; the stand-in keeps one record per state. */
    public static Object get(Object record) {
        return record;
    }

    /**
     * The record that snapshot sees: the newest one whose timestamp is not after the snapshot's id.
     * The first record is the answer when none qualifies.
     */
    public static LinkedValue current(LinkedValue record, SnapshotFrame snapshot) {
        long id = snapshot.getId();
        LinkedValue best = null;
        for (LinkedValue r = record; r != null; r = r.next) {
            if (r.timestamp <= id && (best == null || r.timestamp > best.timestamp)) {
                best = r;
            }
        }
        return best != null ? best : record;
    }
}
