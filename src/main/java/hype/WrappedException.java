package hype;

/** An unchecked exception that wraps a cause under a message; kind is the caller's tag. */
public final class WrappedException extends RuntimeException {
    public final byte kind;

    public WrappedException(String message, Throwable cause, byte kind) {
        super(message, cause);
        this.kind = kind;
    }
}
