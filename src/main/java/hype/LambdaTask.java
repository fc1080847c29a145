package hype;

/**
 * Lambdas merged into one class; kind picks the body and owner is what it captured. Kind 14 is the
 * canvas holder that a compat graphics layer draws through.
 */
public final class LambdaTask {
    public final Object owner;
    public final byte kind;

    public LambdaTask(byte kind) {
        this(null, kind);
    }

    public LambdaTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
