/*
 * Continuation that lets worker.runUpdate resume after a suspension. invokeSuspend stores the
 * result in value, sets the top bit of label and calls runUpdate again with this object, returning
 * its result unchanged.
 */
package hype;

import projekt.launcher.appprediction.LaunchedAppsLogger;

public final class SuspendableResumeContinuation extends ContinuationBase {

    public final LaunchedAppsLogger.UpdatePredictionWorker worker;

    public Object value;

    public int label;

    public CoroutineState state;

    public long offset;

    public SuspendableResumeContinuation(LaunchedAppsLogger.UpdatePredictionWorker worker, ContinuationBase completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The OR keeps the lower bits of label intact while marking the re-entry.
        this.label |= Integer.MIN_VALUE;
        return worker.runUpdate(this);
    }
}
