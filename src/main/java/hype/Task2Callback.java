package hype;

// Told when a last-location task has finished.
public interface Task2Callback {
    void onLocationResult(TaskImpl task);
}
