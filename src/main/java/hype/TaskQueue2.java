package hype;

import java.util.concurrent.ConcurrentLinkedDeque;

/** A lock-free FIFO of tasks: addLast, poll and size from any thread. */
public final class TaskQueue2 extends ConcurrentLinkedDeque<Object> {
    public TaskQueue2() {
    }
}
