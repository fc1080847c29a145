package hype;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A job started for a deferred result (kotlinx's CompletableDeferred). Runs on Kotlin's SuspendLambda; id picks the body.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CompletableDeferred callback;
    public final byte id;

    public CallbackJob(kotlinx.coroutines.CompletableDeferred callback, Continuation completion, byte id) {
        super(2, completion);
        this.callback = callback;
        this.id = id;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The bodies of these ids are not in this tree.
        throw new UnsupportedOperationException("CallbackJob id " + id);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CallbackJob(callback, completion, id);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CallbackJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
