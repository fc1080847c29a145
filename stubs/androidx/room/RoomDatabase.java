// Stand-in for androidx.room.RoomDatabase (room-runtime, an AAR): only the members the launcher calls, backed by Android's own SQLite.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class RoomDatabase {
    private volatile SQLiteOpenHelper openHelper;
    /** The scope the database's coroutines run in (Room's getCoroutineScope). */
    public hype.ActionSink sink;

    // Called once by the builder, before the database is handed out.
    public void init(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public SQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** Creates the generated schema on a new database. */
    public abstract void createAllTables(SQLiteDatabase db);

    /** Drops the generated schema, for destructive fallback. */
    public abstract void dropAllTables(SQLiteDatabase db);

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    public boolean inTransaction() {
        return getDatabase().inTransaction();
    }

    public boolean isOpen() {
        SQLiteOpenHelper helper = openHelper;
        return helper != null && getDatabase().isOpen();
    }

    public void close() {
        SQLiteOpenHelper helper = openHelper;
        if (helper != null) {
            helper.close();
        }
    }
}
