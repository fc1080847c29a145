package hype;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the launcher's compiled suspend lambdas: Kotlin's SuspendLambda, so they run on real
 * coroutines. Subclasses build their copy through create(completion, value).
 */
public abstract class BaseLambda extends SuspendLambda implements Continuation3<Object> {

    public BaseLambda(int arity, Continuation3 completion) {
        super(arity, completion);
    }

    public BaseLambda(int arity) {
        super(arity);
    }

    public Continuation3 create(Continuation3 completion, Object value) {
        return createCopy(completion, value);
    }

    // create under the renamed name some lambdas override.
    public Continuation3 createCopy(Continuation3 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    // invokeSuspend under the renamed name some lambdas override; those that override
    // invokeSuspend itself never reach this.
    public Object invokeSuspendImpl(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return invokeSuspendImpl(result);
    }

    // kotlinx.coroutines starts a lambda through this form; its completion is handed on as is.
    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        Continuation3 adapted = completion instanceof Continuation3
                ? (Continuation3) completion
                : new SuspendBlock.Completion((Continuation<Object>) completion);
        return (Continuation<kotlin.Unit>) (Continuation<?>) create(adapted, value);
    }
}
