// Stand-in for Kotlin's FunctionReferenceImpl bound to a receiver: the tree's function reference with its receiver.
package hype;

public abstract class FunctionRef extends FunctionReferenceImpl {
    public final Object receiver;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.receiver = receiver;
    }
}
