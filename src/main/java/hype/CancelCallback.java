package hype;

/** A handler a caller supplies to hear that a continuation was cancelled, with the cause. */
public interface CancelCallback {
    void cancel(Throwable cause);
}
