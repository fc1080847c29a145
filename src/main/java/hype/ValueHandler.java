package hype;

/** A one-argument callback (Kotlin's Function1 under another name). */
public interface ValueHandler {
    Object apply(Object value);
}
