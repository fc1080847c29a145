/*
 * Wraps a TaskRef in an ownable synchronizer. setOwnerThread exposes the protected owner setter to
 * the package, and toString shows the wrapped task.
 */
package hype;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedTask extends AbstractOwnableSynchronizer implements Runnable {
    public final TaskRef task;

    public OwnedTask(TaskRef task) {
        this.task = task;
    }

    public static void setOwnerThread(OwnedTask ownedTask, Thread thread) {
        ownedTask.setExclusiveOwnerThread(thread);
    }

    /**
     * Running this object does nothing.
     */
    @Override
    public final void run() {
        // Intentional empty implementation.
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
