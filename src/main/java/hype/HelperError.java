package hype;

/** A checked failure carrying only a message. */
public final class HelperError extends Exception {
    public HelperError(String message) {
        super(message);
    }
}
