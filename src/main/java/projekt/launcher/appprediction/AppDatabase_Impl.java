/*
 * Creates and drops the launch log schema, which is one AppLaunch table with a timestamp index,
 * and returns the DAO kept in a LazyValue built from a WorkTaskAction over this database.
 */
package projekt.launcher.appprediction;

import android.database.sqlite.SQLiteDatabase;

import hype.CoroutineState;
import hype.LazyValue;
import hype.WorkTaskAction;

/** The generated side of {@link AppDatabase}: its schema and its launch log DAO. */
public final class AppDatabase_Impl extends AppDatabase {
    private final LazyValue appLaunchDao = new LazyValue(new WorkTaskAction(this, (byte) 1));

    @Override
    public void createAllTables(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids of deleted rows from being reused, and a row needs both a
        // package name and a time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppLaunch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `packageName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // The timestamp index lets range filters on launch time avoid a full table scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppLaunch_timestamp` ON `AppLaunch` (`timestamp`)");
    }

    @Override
    public void dropAllTables(SQLiteDatabase db) {
        // Dropping the table also drops its index, so one statement is enough.
        db.execSQL("DROP TABLE IF EXISTS `AppLaunch`");
    }

    public CoroutineState appLaunchDao() {
        return (CoroutineState) appLaunchDao.get();
    }
}
