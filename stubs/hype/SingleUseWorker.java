// Stand-in for androidx.work.ListenableWorker (an AAR), renamed: a worker that may run only once.
package hype;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class SingleUseWorker extends ListenableWorker {
    /** Set once the worker has been started. */
    public volatile boolean used;

    public SingleUseWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
}
