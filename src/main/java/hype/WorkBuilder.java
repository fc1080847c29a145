/*
 * Holds a worker class and an initial delay, converted to milliseconds when it is set; build
 * copies both into a new WorkRequest.
 */
package hype;

import java.util.concurrent.TimeUnit;

/** Builds a one-time WorkRequest for a worker class. */
public class WorkBuilder {
    public final Class workerClass;
    public long initialDelayMillis;

    public WorkBuilder(Class workerClass) {
        this.workerClass = workerClass;
    }

    public WorkBuilder setInitialDelay(long duration, TimeUnit unit) {
        // TimeUnit.toMillis saturates at Long.MAX_VALUE on overflow; for example,
        // setInitialDelay(2, MINUTES) stores 120000.
        this.initialDelayMillis = unit.toMillis(duration);
        return this;
    }

    public WorkRequest build() {
        return new WorkRequest(workerClass, initialDelayMillis);
    }
}
