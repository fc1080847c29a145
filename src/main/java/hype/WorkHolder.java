package hype;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

/** The work runtime: its context, its work database, its scheduler and the further schedulers. */
public final class WorkHolder {
    public final Context context;
    public final WorkDatabase database;
    public final Scheduler scheduler;
    public final List tags;

    public WorkHolder(Context context, WorkDatabase database, Scheduler scheduler, List tags) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.database = database;
        this.scheduler = scheduler;
        this.tags = tags == null ? new ArrayList() : tags;
    }
}
