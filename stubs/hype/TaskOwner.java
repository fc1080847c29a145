// Stand-in for Guava's AbstractFuture as its SetFuture (ScheduledTask) sees it (renamed into hype): a
// future on Guava's own, whose current task gives way to the result of the future it was set from.
package hype;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public abstract class TaskOwner extends AbstractFuture<Object> implements Queue {
    public volatile Object currentTask;

    // The outcome of a finished future: its value, or an ErrorWrapper of why it failed.
    public static Object resultOf(ScheduledEvent event) {
        try {
            return Futures.getDone(event);
        } catch (ExecutionException e) {
            return new ErrorWrapper(e.getCause());
        } catch (CancellationException e) {
            return new ErrorWrapper(e);
        }
    }

    // Completes the owner with the outcome now in place of its task.
    public static void wakeUp(TaskOwner owner) {
        Object result = owner.currentTask;
        if (result instanceof ErrorWrapper) {
            owner.setException(((ErrorWrapper) result).exception);
        } else {
            owner.set(result);
        }
    }
}
