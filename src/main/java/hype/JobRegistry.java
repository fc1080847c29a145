/*
 * onAllJobsFinished runs the onFinished callback on the calling thread, if one is set, and
 * otherwise does nothing.
 */
package hype;

import java.util.HashSet;
import java.util.Set;

/** The active jobs, guarded by lock. */
public class JobRegistry {
    public final Object lock = new Object();
    public final Set<TrackedJob> activeJobs = new HashSet<>();
    public Runnable onFinished;

    public void onAllJobsFinished() {
        if (this.onFinished != null) {
            this.onFinished.run();
        }
    }
}
