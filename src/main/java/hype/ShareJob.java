package hype;

import kotlinx.coroutines.Job;

/**
 * The job that collects the upstream of a shared flow.
 */
public final class ShareJob {
    public final Job job;

    public ShareJob(Job job) {
        this.job = job;
    }

    public void cancel() {
        job.cancel(null);
    }
}
