package hype;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.List;

/**
 * The open helper's callback: creates the schema of a new database and brings an older one to
 * the current version through the migrations, dropping and recreating it only if fallback is on.
 */
public final class Hook {
    public final RoomDatabase database;
    public final int version;
    public final List migrations;
    public final boolean fallbackEnabled;

    public Hook(RoomDatabase database, int version, List migrations, boolean fallbackEnabled) {
        this.database = database;
        this.version = version;
        this.migrations = new ArrayList(migrations);
        this.fallbackEnabled = fallbackEnabled;
    }

    public void onConfigure(SQLiteDatabase db) {
    }

    public void onCreate(SQLiteDatabase db) {
        database.createAllTables(db);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        List path = findPath(oldVersion, newVersion);
        if (path != null) {
            for (Object step : path) {
                ((Migration) step).migrate(db);
            }
            return;
        }
        if (!fallbackEnabled) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found.");
        }
        database.dropAllTables(db);
        database.createAllTables(db);
    }

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    public void onOpen(SQLiteDatabase db) {
    }

    // Each step takes the migration from the current version that goes furthest without passing
    // the target; null when no chain of migrations reaches it.
    private List findPath(int from, int to) {
        if (from > to) {
            return null;
        }
        List path = new ArrayList();
        int current = from;
        while (current < to) {
            Migration best = null;
            for (Object item : migrations) {
                Migration migration = (Migration) item;
                if (migration.startVersion == current && migration.endVersion > current
                        && migration.endVersion <= to
                        && (best == null || migration.endVersion > best.endVersion)) {
                    best = migration;
                }
            }
            if (best == null) {
                return null;
            }
            path.add(best);
            current = best.endVersion;
        }
        return path;
    }
}
