package hype;

/** Removes finished jobs from its registry. */
public class JobTracker {
    public final JobRegistry execute;

    public JobTracker(JobRegistry registry) {
        this.execute = registry;
    }
}
