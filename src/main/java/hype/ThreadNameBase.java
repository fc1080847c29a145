package hype;

/**
 * A function reference bound to a receiver (what Kotlin's FunctionReferenceImpl keeps): its arity,
 * receiver, declaring class, name and JVM signature. Subclasses supply the function itself.
 */
public abstract class ThreadNameBase {
    public final int arity;
    protected final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public ThreadNameBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "function " + this.name + " (Kotlin reflection is not available)";
    }
}
