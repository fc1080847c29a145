package projekt.launcher.appprediction;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import hype.CoroutineState;

/** The launcher's extra database ("launcher_ext.db"): the log of app launches used for predictions. */
public abstract class AppDatabase extends RoomDatabase {
    /** Schema steps from older versions; the schema has had only one version. */
    public static final Migration[] MIGRATIONS = new Migration[0];

    public abstract CoroutineState appLaunchDao();
}
