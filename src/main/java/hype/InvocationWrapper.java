package hype;

/** Thrown when a dispatcher fails to run a coroutine; kind is the dispatcher's exception. */
public final class InvocationWrapper extends RuntimeException {
    public final Throwable kind;

    public InvocationWrapper(Throwable kind) {
        super(kind);
        this.kind = kind;
    }
}
