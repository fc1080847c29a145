package hype;

/**
 * Thrown when the theme colors are needed before the app delegate is set up.
 */
public final class MissingAppException extends IllegalStateException {
    public MissingAppException() {
        super("AppDelegate instance has not been set up");
    }
}
