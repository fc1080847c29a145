package hype;

/** Thrown when text cannot be read as an instant. */
public final class InstantParseException extends IllegalArgumentException {
    public InstantParseException(String message) {
        super(message);
    }
}
