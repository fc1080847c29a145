// Stand-in for Play services' task continuation that copies a finished task into a completion source (renamed into hype).
package hype;

public final class TaskForwarder implements CompleteListener {
    public final TaskSource target;
    public final byte kind;

    public TaskForwarder(TaskSource target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object onComplete(TaskImpl task) {
        if (task.isSuccessful()) {
            target.trySetResult(task.getResult());
        } else {
            Exception e = task.getException();
            target.trySetException(e != null ? e : new IllegalStateException("task canceled"));
        }
        return null;
    }
}
