/*
 * Forwards each SQLiteOpenHelper lifecycle callback to the Hook, and on open first records the
 * database in the shared HelperDelegate. The schema version comes from the hook.
 */
package hype;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Android's SQLiteOpenHelper driven by a {@link Hook}; a null name gives an in-memory database. */
public final class OpenHelper extends SQLiteOpenHelper {
    public final HelperDelegate dbRef;
    public final Hook callback;
    public final boolean allowDataLossOnRecovery;

    public OpenHelper(Context context, String name, HelperDelegate dbRef, Hook callback, boolean allowDataLossOnRecovery) {
        // The null cursor factory makes SQLiteOpenHelper use its default one.
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Set before callback.onOpen runs, so the hook and anything else holding dbRef can already
        // reach this database.
        dbRef.ref = db;
        callback.onOpen(db);
    }
}
