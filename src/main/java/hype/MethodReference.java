package hype;

/**
 * A reference to a two-argument function (as Kotlin's FunctionReferenceImpl); invoke hands the
 * arguments to apply.
 */
public abstract class MethodReference extends FunctionReferenceImpl {
    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public abstract Object apply(Object first, Object second);

    public Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
