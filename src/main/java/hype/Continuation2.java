package hype;

/**
 * A shared mutable holder of one object (Kotlin's Ref.ObjectRef): a lambda and its caller read and
 * write the same kind.
 */
public final class Continuation2 {
    public Object kind;
}
