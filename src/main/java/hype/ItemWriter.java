package hype;

import android.content.Context;

/** Writes launcher items to the favorites table (upstream's ModelWriter): holds the app context the writes use. */
public final class ItemWriter {
    public final Context appContext;

    public ItemWriter(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
