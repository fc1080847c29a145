package hype;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * A worker of a LimitedDispatcher: runs its task, then keeps taking queued tasks until the queue
 * is empty. After 16 tasks in a row it re-dispatches itself, so other work on the underlying
 * dispatcher gets a turn.
 */
public final class WorkerTask implements Runnable {
    public final LimitedDispatcher owner;
    public Runnable currentTask;
    public final byte kind;

    public WorkerTask(LimitedDispatcher owner, Runnable task, byte kind) {
        this.owner = owner;
        this.currentTask = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        int fairness = 0;
        while (true) {
            try {
                currentTask.run();
            } catch (Throwable t) {
                CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, t);
            }
            Runnable next = owner.findNextTask();
            if (next == null) {
                return;
            }
            currentTask = next;
            fairness++;
            if (fairness >= 16 && owner.dispatcher.isDispatchNeeded(owner)) {
                owner.dispatcher.dispatch(owner, this);
                return;
            }
        }
    }
}
