/*
 * Builds the exception for completing a TaskImpl twice, describing how the task first ended.
 */
package hype;

// Errors raised when a task is completed twice.
public final class CompletionErrors {
    private CompletionErrors() {
    }

    public static IllegalStateException alreadyComplete(TaskImpl task) {
        // For a task that isn't complete, it returns an exception with a different message instead
        // of throwing.
        if (!task.isComplete()) {
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        }
        Exception failure = task.getException();
        // The checks go in order: failure, then success with its result, then cancellation, then
        // unknown.
        String state = failure != null ? "failure" : task.isSuccessful() ? "result " + task.getResult() : task.canceled ? "cancellation" : "unknown issue";
        return new IllegalStateException("Complete with: " + state, failure);
    }
}
