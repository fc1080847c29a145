package hype;

import androidx.work.ListenableWorker;

/** A worker's successful outcome. */
public final class WorkOutcome extends ListenableWorker.Result {
    public WorkOutcome() {
    }
}
