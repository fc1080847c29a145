package hype;

// Turns a finished task into the result of the next task (continueWith / continueWithTask).
public interface TaskContinuation {
    Object then(TaskImpl task) throws Exception;
}
