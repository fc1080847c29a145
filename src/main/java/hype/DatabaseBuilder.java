/*
 * Collects a Room database's settings and migrations, then build instantiates the generated
 * companion class reflectively, derives the schema version from the migrations and hands
 * everything to an open request whose helper initializes the database. The version is computed at
 * build time from the migrations added so far.
 */
package hype;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds a Room database: the generated <class>_Impl, opened on Android's SQLite. */
public final class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    public final List migrations = new ArrayList();
    public boolean fallbackEnabled;
    public boolean multiInstanceEnabled;
    public boolean walEnabled;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public DatabaseBuilder addMigrations(Migration... added) {
        // Appends in call order and keeps duplicates.
        migrations.addAll(Arrays.asList(added));
        return this;
    }

    public RoomDatabase build() {
        RoomDatabase database;
        try {
            // The companion class must load through klass's own class loader and have a
            // no-argument constructor; any reflective failure becomes an unchecked exception.
            database = (RoomDatabase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create the implementation of " + klass.getName(), e);
        }
        // The schema is at the version the migrations lead to, 1 when there are none.
        int version = 1;
        for (Object item : migrations) {
            // The largest end version wins whatever the order, so migrations 1→2 and 2→4 give 4.
            version = Math.max(version, ((Migration) item).endVersion);
        }
        Hook hook = new Hook(database, version, migrations, fallbackEnabled);
        OpenRequest request = new OpenRequest(context, name, hook, false, false, walEnabled);
        database.init(request.getHelper());
        return database;
    }
}
