/*
 * Holds the name, Hook and flags an open helper is built from, and hands that helper out through
 * getHelper.
 */
package hype;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/** What an open helper is made from; the helper itself is made on first use. */
public final class OpenRequest {
    public final Context context;
    public final String name;
    public final Hook callback;
    public final boolean useNoBackupDir;
    // allowDataLossOnRecovery
    public final boolean options;
    public final boolean walEnabled;
    /**
     * This is created during field initialization, before the constructor assigns the fields it
     * passes this to. That works only because the action runs later, when getHelper first asks for
     * the helper.
     */
    private final LazyValue helper = new LazyValue(new WorkTaskAction(this, (byte) 4));

    public OpenRequest(Context context, String name, Hook callback, boolean useNoBackupDir, boolean options, boolean walEnabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDir = useNoBackupDir;
        this.options = options;
        this.walEnabled = walEnabled;
    }

    public SQLiteOpenHelper getHelper() {
        return (SQLiteOpenHelper) helper.get();
    }
}
