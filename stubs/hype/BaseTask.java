// Stand-in for the measurement SDK client's queued task base (Firebase Analytics, renamed into hype): a runnable stamped with the time it was made.
package hype;

public abstract class BaseTask implements Runnable {
    public final long timestamp = System.currentTimeMillis();
    /** Whether a failure of the task is reported. */
    public final boolean reportErrors;

    public BaseTask(AnalyticsContext context, boolean reportErrors) {
        this.reportErrors = reportErrors;
    }
}
