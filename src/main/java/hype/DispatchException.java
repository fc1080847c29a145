package hype;

/** A dispatcher failed while deciding on or carrying out a dispatch. */
public final class DispatchException extends RuntimeException {
    public DispatchException(Throwable cause, Object dispatcher, Object context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
    }
}
