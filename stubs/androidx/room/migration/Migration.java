// Stand-in for androidx.room.migration.Migration (room-runtime, an AAR): one schema step, run on Android's own SQLite.
package androidx.room.migration;

import android.database.sqlite.SQLiteDatabase;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SQLiteDatabase db);
}
