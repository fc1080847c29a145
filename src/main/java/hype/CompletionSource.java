/*
 * Wraps one TaskImpl and forwards each result or exception call to it.
 */
package hype;

/** Completes a task from outside (a task completion source). */
public class CompletionSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    public void setException(Exception exception) {
        // setException and trySetException make the same call, so both go through the task's try
        // path.
        task.trySetException(exception);
    }

    public void trySetException(Exception exception) {
        task.trySetException(exception);
    }
}
