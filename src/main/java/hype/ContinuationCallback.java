package hype;

// Kotlin's Continuation under another of the launcher's names.
public interface ContinuationCallback extends CoroutineContinuation {
}
