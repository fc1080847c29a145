// Stand-in for Room's InvalidationTracker (androidx.room, an AAR): its database, tables, observers and lock.
package hype;

import androidx.room.RoomDatabase;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationTracker {
    public final RoomDatabase scope;
    public final String[] names;
    public final TrackerStage stage;
    /** Each observer's TableObserver to its BindTask. */
    public final Map map = new LinkedHashMap();
    public final ReentrantLock lock = new ReentrantLock();

    public InvalidationTracker(RoomDatabase database, String... names) {
        this.scope = database;
        this.names = names;
        this.stage = new TrackerStage(names);
    }
}
