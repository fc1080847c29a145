package hype;

/** Kotlin's FunctionReferenceImpl (a callable reference to a function or constructor) under another name. */
public abstract class FunctionAdapter extends kotlin.jvm.internal.FunctionReferenceImpl {

    public FunctionAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
