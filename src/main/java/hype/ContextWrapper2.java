package hype;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A job started for a provider once its check passed. Runs on Kotlin's SuspendLambda; id picks the body.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContextWrapper2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Provider provider;
    public final byte id;

    public ContextWrapper2(Provider provider, Continuation completion, byte id) {
        super(2, completion);
        this.provider = provider;
        this.id = id;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The bodies of these ids are not in this tree.
        throw new UnsupportedOperationException("ContextWrapper2 id " + id);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ContextWrapper2(provider, completion, id);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ContextWrapper2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
