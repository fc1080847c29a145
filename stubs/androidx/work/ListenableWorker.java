// Stand-in for androidx.work.ListenableWorker (an AAR): only the members the launcher calls.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    // The outcome of a worker's run.
    public abstract static class Result {
        public Result() {
        }
    }
}
