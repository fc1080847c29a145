package hype;

// A listener queue entry that is told when the task has finished.
public interface TaskFinishListener extends QueueItem {
    void onComplete(TaskImpl task);

    @Override
    default void run(TaskImpl task) {
        onComplete(task);
    }
}
