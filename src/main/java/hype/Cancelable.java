package hype;

/** Something that can be cancelled. */
public interface Cancelable {
    void cancel();

    // The request this call sends.
    HttpRequest invocation();
}
