package hype;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context a task runs in.
 */
public final class TaskContext {
    public final CoroutineContext context;

    public TaskContext(CoroutineContext context) {
        this.context = context;
    }
}
