package hype;

// A response whose body was null although its type was declared non-null.
public final class NullBodyException extends kotlin.KotlinNullPointerException {
    public NullBodyException(String message) {
        super(message);
    }
}
