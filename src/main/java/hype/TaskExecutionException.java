package hype;

// Thrown by TaskImpl.getResult for a task that failed; the cause is the task's exception.
public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
