/*
 * Bundles nine values captured for one item into final fields, each set once by the constructor.
 * The extras HashMap is kept as the given reference, and the class adds no behaviour beyond
 * carrying these values.
 */
package hype;

import java.util.HashMap;

public final class LauncherItemSnapshot {

    public final long id;

    public final SnapshotSource source;

    public final long startTime;

    public final String title;

    public final int flags;

    public final long endTime;

    public final HashMap extras;

    public final long duration;

    public final SnapshotOwner owner;

    public LauncherItemSnapshot(long id, SnapshotOwner owner, String title, HashMap extras, SnapshotSource source, long startTime, long endTime, long duration, int flags) {
        this.id = id;
        this.owner = owner;
        this.title = title;
        this.extras = extras;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.flags = flags;
    }
}
