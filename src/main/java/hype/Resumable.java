package hype;

// Kotlin's Continuation under another of the launcher's names.
public interface Resumable extends CoroutineContinuation {

    // Kotlin's Continuation.resume: resumes with a plain value.
    default void resume(Object value) {
        resumeWith(value);
    }
}
