package hype;

// Turns the result of a successful task into the next task.
public interface TaskListener {
    TaskImpl then(Object result) throws Exception;
}
