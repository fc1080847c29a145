package hype;

import java.util.ArrayDeque;

public final class TaskQueue {
    public final Object lock = new Object();
    public ArrayDeque queue;
    public boolean draining;

    /** Runs the task on the main thread (a task that is not a Runnable has nothing to run). */
    public final void post(Object task) {
        if (task instanceof Runnable) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post((Runnable) task);
        }
    }

    public final void enqueue(QueueItem item) {
        synchronized (lock) {
            ArrayDeque deque = queue;
            // The deque is created on first enqueue; once created it is never set back to null
            // here.
            if (deque == null) {
                deque = new ArrayDeque();
                queue = deque;
            }
            deque.add(item);
        }
    }

    // Runs queued items one at a time outside the lock; only one caller drains at once.
    public final void drain(TaskImpl task) {
        synchronized (lock) {
            if (queue == null || draining) {
                return;
            }
            draining = true;
        }
        while (true) {
            QueueItem item;
            synchronized (lock) {
                item = (QueueItem) queue.poll();
                if (item == null) {
                    // Clearing the flag under the same lock as the empty check means an item
                    // enqueued afterwards is run by the next drain call.
                    draining = false;
                    return;
                }
            }
            // Items enqueued while this runs are picked up by this same loop.
            item.run(task);
        }
    }
}
