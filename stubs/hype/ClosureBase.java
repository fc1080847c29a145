// Stand-in for Kotlin's SuspendLambda under another name (renamed into hype): the lambdas run on real coroutines.
package hype;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ClosureBase extends SuspendLambda {
    public ClosureBase(int arity, Continuation completion) {
        super(arity, (Continuation<Object>) completion);
    }
}
