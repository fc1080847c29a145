// Stand-in for Guava's AbstractFuture atomic helper as its SetFuture (ScheduledTask) calls it
// (renamed into hype): compare-and-set of a future's current task.
package hype;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicSupport {
    public static final AtomicSupport helper = new AtomicSupport();
    private static final AtomicReferenceFieldUpdater<TaskOwner, Object> task =
            AtomicReferenceFieldUpdater.newUpdater(TaskOwner.class, Object.class, "currentTask");

    public boolean compareAndSet(TaskOwner owner, Object expected, Object update) {
        return task.compareAndSet(owner, expected, update);
    }
}
