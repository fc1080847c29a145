package hype;

/** Told with a task once it has completed (an on-complete listener). */
public interface TaskResultListener extends CompleteListener {
    void onResult(TaskImpl task);

    @Override
    default Object onComplete(TaskImpl task) {
        onResult(task);
        return null;
    }
}
