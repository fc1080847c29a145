package hype;

import java.util.ArrayDeque;

/**
 * A thread's queue for unconfined resumes: resumes made while one already runs on this thread are
 * queued and run in turn instead of nesting. The use count holds unconfined uses in its upper 32 bits.
 */
public final class LocalEventLoop {
    public long useCount;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    public void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= delta(unconfined);
    }

    public void enqueue(Runnable task) {
        queue.addLast(task);
    }

    // Runs the next queued task; false once the queue is empty.
    public boolean processNextUnconfined() {
        Runnable task = queue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
