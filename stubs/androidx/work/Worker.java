// Stand-in for androidx.work.Worker (an AAR): only the members the launcher calls.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** The work, run on a background thread. */
    public abstract ListenableWorker.Result doWork();
}
