package hype;

// Told when a task has finished, whichever way; what it returns is not used.
public interface CompleteListener {
    Object onComplete(TaskImpl task);
}
