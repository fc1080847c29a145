package hype;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

public final class SuspendJoiner {
    /** Hides the soft keyboard shown for the window. */
    public static void hideKeyboard(android.content.Context context, android.os.IBinder windowToken) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    private SuspendJoiner() {
    }

    /** The entry of to at the place of name in from, or null where from does not hold it. */
    public static String resolveEventName(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (name.equals(from[i])) {
                return to[i];
            }
        }
        return null;
    }

    /** The launcher's background looper (the wallpaper offsets are stepped there). */
    public static android.os.Looper getLooper() {
        return BackgroundLooper.thread.getLooper();
    }

    /**
     * Runs block on the database's connection and returns its result; with inTransaction the block
     * runs in a transaction that commits only if it returns normally.
     */
    public static Object runInTransaction(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        SQLiteDatabase connection = database.getDatabase();
        if (!inTransaction) {
            return block.invoke(connection);
        }
        database.beginTransaction();
        try {
            Object result = block.invoke(connection);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Gives the scheduler the bodies of the task's work, and of its prerequisites not yet enqueued. */
    public static void scheduleWork(RoomDatabase database, Scheduler scheduler, EnqueueTask task) {
        for (Object parent : task.parents) {
            if (!((EnqueueTask) parent).enqueued) {
                scheduleWork(database, scheduler, (EnqueueTask) parent);
            }
        }
        for (int i = 0; i < task.names.size(); i++) {
            scheduler.register((String) task.names.get(i), (Runnable) task.work.get(i));
        }
    }

    // PackageManager.isInstantApp(String) exists from API 26 on.
    public static boolean isSupported() {
        return android.os.Build.VERSION.SDK_INT >= 26;
    }
}
