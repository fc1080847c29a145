package hype;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/** A statement block run on the work database's connection; kind picks the block. */
public final class TransactionBlock implements Function1 {
    public final byte kind;

    public TransactionBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteDatabase db = (SQLiteDatabase) connection;
        switch (kind) {
            case 12: {
                // Unfinished work goes back to "not handed to a scheduler"; returns the rows changed.
                SQLiteStatement statement = db.compileStatement("UPDATE WorkSpec SET schedule_requested_at = -1"
                        + " WHERE state NOT IN (?, ?, ?)");
                try {
                    statement.bindLong(1, WorkSpecDao.SUCCEEDED);
                    statement.bindLong(2, WorkSpecDao.FAILED);
                    statement.bindLong(3, WorkSpecDao.CANCELLED);
                    return statement.executeUpdateDelete();
                } finally {
                    statement.close();
                }
            }
            case 10: {
                // The first launch logged, or null.
                try (android.database.Cursor cursor = db.rawQuery(
                        "SELECT id, packageName, timestamp FROM AppLaunch ORDER BY timestamp LIMIT 1", null)) {
                    return cursor.moveToFirst() ? new AppLaunch(cursor.getLong(0), cursor.getString(1), cursor.getLong(2)) : null;
                }
            }
            default:
                throw new IllegalArgumentException("Unknown block " + kind);
        }
    }
}
