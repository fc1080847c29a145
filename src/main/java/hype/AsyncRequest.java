package hype;

/** A merged lambda class: kind picks the body. ScopedStack's empty answer is kind 3. */
public final class AsyncRequest {
    public final byte kind;

    public AsyncRequest(byte kind) {
        this.kind = kind;
    }
}
