package hype;

import java.util.UUID;

/** One run of a worker class, after an initial delay. */
public final class WorkRequest {
    public final String id = UUID.randomUUID().toString();
    public final Class workerClass;
    public final long initialDelayMillis;

    public WorkRequest(Class workerClass, long initialDelayMillis) {
        this.workerClass = workerClass;
        this.initialDelayMillis = initialDelayMillis;
    }
}
