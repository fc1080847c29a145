package hype;

/**
 * The errors thrown under one name, told apart by kind: 7 is a branch that matched no case, 5 a
 * value that could not be parsed, 6 a serialization error; one made from a response is an HTTP
 * error.
 */
public final class IllegalStateError extends IllegalStateException {
    public final byte kind;

    public IllegalStateError(byte kind) {
        this.kind = kind;
    }

    public IllegalStateError(byte kind, boolean unused) {
        this.kind = kind;
    }

    public IllegalStateError(String message, Throwable cause, byte kind) {
        super(message, cause);
        this.kind = kind;
    }

    public IllegalStateError(Object response) {
        super("HTTP " + response);
        this.kind = 0;
    }
}
