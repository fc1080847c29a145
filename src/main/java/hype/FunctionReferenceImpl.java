package hype;

/**
 * A function reference (as Kotlin's FunctionReferenceImpl): arity, owner, name, JVM signature
 * and flags of the referenced function.
 */
public abstract class FunctionReferenceImpl {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "function " + this.name;
    }
}
