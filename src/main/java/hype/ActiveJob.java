package hype;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

// kotlinx.coroutines' JobSupport (a plain Job) under the launcher's name.
public class ActiveJob extends JobSupport {
    public ActiveJob(boolean active) {
        super(active);
    }

    // Links this job under parent; null makes it a root job.
    public final void attachParent(Job parent) {
        initParentJob(parent);
    }
}
