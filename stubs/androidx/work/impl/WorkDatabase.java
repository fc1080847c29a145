// Stand-in for androidx.work.impl.WorkDatabase (work-runtime, an AAR): only the members the launcher calls; the work table lives in Android's own SQLite.
package androidx.work.impl;

import androidx.room.RoomDatabase;

import hype.WorkSpecDao;

public abstract class WorkDatabase extends RoomDatabase {
    /** The DAO of the work table. */
    public abstract WorkSpecDao workSpecDao();
}
