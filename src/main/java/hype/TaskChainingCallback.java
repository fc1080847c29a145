/*
 * Chains a task that returns another task. When the source task finishes, onComplete runs the
 * continuation on the executor. Anything it throws fails wrapped. The task it returns goes to
 * forward, which queues this object on that task three times with a direct executor. That task's
 * outcome then arrives at onSuccess, onFailure or onCanceled and is copied into wrapped.
 */
package hype;

import java.util.concurrent.Executor;

/**
 * continueWithTask: runs the continuation on the executor once the task finishes, then passes the
 * outcome of the task it returns on to the wrapped task.
 */
public final class TaskChainingCallback implements TaskFinishListener, SuccessListener,
        FailureListener, CancelListener {
    public final Executor executor;
    public final TaskContinuation continuation;
    public final TaskImpl wrapped;

    public TaskChainingCallback(Executor executor, TaskContinuation continuation, TaskImpl wrapped) {
        this.executor = executor;
        this.continuation = continuation;
        this.wrapped = wrapped;
    }

    @Override
    public void onComplete(TaskImpl task) {
        executor.execute(() -> {
            TaskImpl next;
            try {
                // The cast is inside the try, so a continuation returning a non-task fails wrapped
                // with a ClassCastException.
                next = (TaskImpl) continuation.then(task);
            } catch (TaskExecutionException e) {
                wrapped.trySetException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                wrapped.trySetException(e);
                return;
            }
            forward(next, this);
        });
    }

    @Override
    public void onSuccess(Object result) {
        wrapped.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        wrapped.trySetException(e);
    }

    @Override
    public void onCanceled() {
        wrapped.trySetCanceled();
    }

    // Hands the outcome of next to the listener; a null next task is a failure.
    static <L extends SuccessListener & FailureListener & CancelListener> void forward(TaskImpl next, L listener) {
        if (next == null) {
            listener.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The direct executor runs the outcome on whichever thread completes next, with no further
        // hand-off.
        Executor direct = DirectExecutor.INSTANCE;
        // Each cast picks a different DispatchingCallback constructor, one per kind of outcome.
        // This is why L must implement all three interfaces.
        next.listeners.enqueue(new DispatchingCallback(direct, (SuccessListener) listener));
        next.listeners.enqueue(new DispatchingCallback(direct, (FailureListener) listener));
        next.listeners.enqueue(new DispatchingCallback(direct, (CancelListener) listener));
        next.notifyIfComplete();
    }
}
