package hype;

// An entry of a task's listener queue: run once with the finished task.
public interface QueueItem {
    void run(TaskImpl task);
}
