package hype;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the compiled Kotlin lambdas (Kotlin's Lambda): knows its arity.
 */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
