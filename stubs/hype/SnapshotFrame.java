// Stand-in for Compose runtime's Snapshot: only the members the launcher calls.
package hype;

/**
 * A snapshot of state: its id, how many writes it has seen, and who is told of reads.
 */
public class SnapshotFrame {
    public long id;
    public int writeCount;
    public ReadObserver readObserver;

    public SnapshotFrame(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public int getWriteCount() {
        return writeCount;
    }

    public ReadObserver getReadObserver() {
        return readObserver;
    }
}
