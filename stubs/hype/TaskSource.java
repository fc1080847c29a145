// Stand-in for Play services' TaskCompletionSource (renamed into hype): only the members the launcher calls.
package hype;

public final class TaskSource {
    public final TaskImpl task = new TaskImpl();
    public final CancellationSource cancellation;

    public TaskSource(CancellationSource cancellation) {
        this.cancellation = cancellation;
    }

    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    public void trySetException(Exception exception) {
        task.trySetException(exception);
    }
}
