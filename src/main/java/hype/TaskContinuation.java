package hype;

// Turns a finished task into the result of the next task (continueWith / continueWithTask).
public interface TaskContinuation {
    default Object then(TaskImpl task) throws Exception {
        return handleTask(task);
    }

    /** The same step under its other name: implementations override then or this. */
    default Object handleTask(TaskImpl task) {
        throw new UnsupportedOperationException("then not implemented");
    }
}
