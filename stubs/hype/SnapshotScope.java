// Stand-in for Compose runtime's current-snapshot helpers (Snapshot.makeCurrent/restoreCurrent): only the members the launcher calls.
package hype;

public final class SnapshotScope {
    private static final ThreadLocal<SnapshotFrame> CURRENT = new ThreadLocal<>();

    private SnapshotScope() {
    }

    // The snapshot of this thread, or null.
    public static SnapshotFrame current() {
        return CURRENT.get();
    }

    // Makes snapshot current and hands back the one it replaced.
    public static SnapshotFrame enter(SnapshotFrame snapshot) {
        SnapshotFrame previous = CURRENT.get();
        CURRENT.set(snapshot);
        return previous;
    }

    // Puts previous back and gives snapshot its read observer again.
    public static void restore(SnapshotFrame snapshot, SnapshotFrame previous, ReadObserver observer) {
        if (snapshot != null) {
            snapshot.readObserver = observer;
        }
        CURRENT.set(previous);
    }
}
