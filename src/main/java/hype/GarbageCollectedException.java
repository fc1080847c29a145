package hype;

/** Fails a future whose completer object was garbage collected before completing it. */
public final class GarbageCollectedException extends Throwable {
    public GarbageCollectedException(String message, byte kind) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
