// Stand-in for androidx.work.impl.WorkDatabase_Impl (work-runtime, an AAR): the schema of the small work table and its DAO.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import hype.LazyValue;
import hype.TaskFactory;
import hype.WorkSpecDao;

/**
 * Only two small tables are made and dropped here, while WorkManager's real work database holds
 * more tables and many more WorkSpec columns.
 */
public final class WorkDatabase_Impl extends WorkDatabase {
    private final LazyValue workSpecDao = new LazyValue(new TaskFactory(this, (byte) 2));

    @Override
    public void createAllTables(SQLiteDatabase db) {
        // state: 0 enqueued, 1 running, 2 succeeded, 3 failed, 4 blocked, 5 cancelled.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL PRIMARY KEY, `state` INTEGER NOT NULL,"
                + " `initial_delay` INTEGER NOT NULL, `last_enqueue_time` INTEGER NOT NULL,"
                + " `schedule_requested_at` INTEGER NOT NULL DEFAULT -1)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL,"
                + " PRIMARY KEY(`work_spec_id`, `prerequisite_id`))");
    }

    @Override
    public void dropAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
        db.execSQL("DROP TABLE IF EXISTS `Dependency`");
    }

    @Override
    public WorkSpecDao workSpecDao() {
        return (WorkSpecDao) workSpecDao.get();
    }
}
