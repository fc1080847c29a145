package hype;

/** Runs when a cancellable continuation is cancelled (a copy of kotlinx's CancelHandler). */
public interface CancellationHandler {
    void cancel(Throwable cause);
}
