/*
 * Runs one step for a finished task on a DispatchingCallback's executor, reading the callback's
 * two slots, lock and wrapped, differently per code. For code 9 the continuation in lock turns the
 * task into the next task's result, exception or cancellation. Codes 10, 12 and 13 call the
 * listener in wrapped inside a block synchronized on lock. Every other code asks the TaskListener
 * in lock for a next task and hands that task's outcome back to the callback through
 * TaskChainingCallback.forward.
 */
package hype;

import java.util.concurrent.CancellationException;

/**
 * Runs one DispatchingCallback step for a finished task on the callback's executor. The code picks
 * the step: 9 continueWith, 10 complete, 12 failure, 13 success, 17 success-then-next-task.
 */
public final class TaskCallbackRunnable implements Runnable {
    public final DispatchingCallback callback;
    public final TaskImpl task;
    public final byte code;

    public TaskCallbackRunnable(DispatchingCallback callback, TaskImpl task, byte code) {
        this.callback = callback;
        this.task = task;
        this.code = code;
    }

    @Override
    public void run() {
        DispatchingCallback callback = this.callback;
        TaskImpl task = this.task;
        switch (code) {
            case 9: {
                // continueWith: the continuation was handed in the lock slot, the next task is wrapped.
                TaskImpl next = (TaskImpl) callback.wrapped;
                // A cancelled source task cancels the next task, and the continuation is never
                // run.
                if (task.canceled) {
                    next.trySetCanceled();
                    return;
                }
                Object result;
                try {
                    result = ((TaskContinuation) callback.lock).then(task);
                } catch (TaskExecutionException e) {
                    // Unwraps TaskExecutionException so the next task fails with the source task's
                    // own exception; a cause that is not an Exception, such as an Error, leaves
                    // the wrapper in place.
                    next.trySetException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                    return;
                } catch (Exception e) {
                    next.trySetException(e);
                    return;
                }
                next.setResult(result);
                return;
            }
            case 10:
                synchronized (callback.lock) {
                    ((CompleteListener) callback.wrapped).onComplete(task);
                }
                return;
            case 12:
                synchronized (callback.lock) {
                    ((FailureListener) callback.wrapped).onFailure(task.getException());
                }
                return;
            case 13:
                synchronized (callback.lock) {
                    ((SuccessListener) callback.wrapped).onSuccess(task.getResult());
                }
                return;
            // Catches every code not listed above, so 17 and any unknown code both land here.
            default: {
                TaskImpl next;
                try {
                    next = ((TaskListener) callback.lock).then(task.getResult());
                } catch (TaskExecutionException e) {
                    callback.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                    return;
                } catch (CancellationException e) {
                    callback.onCanceled();
                    return;
                } catch (Exception e) {
                    callback.onFailure(e);
                    return;
                }
                // A null next task becomes a NullPointerException failure. Otherwise the callback
                // is queued on the next task as its success, failure and cancel listener.
                TaskChainingCallback.forward(next, callback);
            }
        }
    }
}
