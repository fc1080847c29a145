package hype;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The DAO of the work table: one row per piece of work, with its state and delay. */
public final class WorkSpecDao {
    public static final int ENQUEUED = 0;
    public static final int RUNNING = 1;
    public static final int SUCCEEDED = 2;
    public static final int FAILED = 3;
    public static final int BLOCKED = 4;
    public static final int CANCELLED = 5;

    public final WorkDatabase_Impl database;

    public WorkSpecDao(WorkDatabase_Impl database) {
        this.database = database;
    }

    private SQLiteDatabase db() {
        return database.getDatabase();
    }

    /** Adds the work unless its id is already there; returns whether it was added. */
    public boolean insert(String id, long initialDelay, long now, boolean blocked) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("state", blocked ? BLOCKED : ENQUEUED);
        values.put("initial_delay", initialDelay);
        values.put("last_enqueue_time", now);
        values.put("schedule_requested_at", -1L);
        return db().insertWithOnConflict("WorkSpec", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    public void addDependency(String id, String prerequisiteId) {
        ContentValues values = new ContentValues();
        values.put("work_spec_id", id);
        values.put("prerequisite_id", prerequisiteId);
        db().insertWithOnConflict("Dependency", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Enqueued work not yet handed to a scheduler, by id, with the time it may run at. */
    public Map eligibleForScheduling() {
        Map result = new LinkedHashMap();
        Cursor cursor = db().rawQuery("SELECT id, last_enqueue_time + initial_delay FROM WorkSpec"
                + " WHERE state = ? AND schedule_requested_at = -1 ORDER BY last_enqueue_time",
                new String[] {String.valueOf(ENQUEUED)});
        try {
            while (cursor.moveToNext()) {
                result.put(cursor.getString(0), cursor.getLong(1));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public int markScheduled(String id, long now) {
        ContentValues values = new ContentValues();
        values.put("schedule_requested_at", now);
        return db().update("WorkSpec", values, "id = ?", new String[] {id});
    }

    /** Moves enqueued work to running; false if it is no longer enqueued (e.g. cancelled). */
    public boolean markRunning(String id) {
        ContentValues values = new ContentValues();
        values.put("state", RUNNING);
        return db().update("WorkSpec", values, "id = ? AND state = ?",
                new String[] {id, String.valueOf(ENQUEUED)}) == 1;
    }

    public void setState(String id, int state) {
        ContentValues values = new ContentValues();
        values.put("state", state);
        db().update("WorkSpec", values, "id = ?", new String[] {id});
    }

    /** Enqueues blocked work whose prerequisites have all succeeded; returns whether it did. */
    public boolean unblockIfReady(String id, long now) {
        ContentValues values = new ContentValues();
        values.put("state", ENQUEUED);
        values.put("last_enqueue_time", now);
        return db().update("WorkSpec", values, "id = ? AND state = ? AND NOT EXISTS (SELECT 1 FROM Dependency d"
                + " JOIN WorkSpec p ON p.id = d.prerequisite_id WHERE d.work_spec_id = ? AND p.state != ?)",
                new String[] {id, String.valueOf(BLOCKED), id, String.valueOf(SUCCEEDED)}) == 1;
    }

    /** The ids of the work waiting on the given work. */
    public List dependents(String prerequisiteId) {
        List result = new ArrayList();
        Cursor cursor = db().rawQuery("SELECT work_spec_id FROM Dependency WHERE prerequisite_id = ?",
                new String[] {prerequisiteId});
        try {
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
