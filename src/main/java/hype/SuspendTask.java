package hype;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A job a host starts with a context on the background dispatcher. Runs on Kotlin's SuspendLambda; id picks the body.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final android.content.Context context;
    public final Host host;
    public final byte id;

    public SuspendTask(android.content.Context context, Host host, Continuation completion, byte id) {
        super(2, completion);
        this.context = context;
        this.host = host;
        this.id = id;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The bodies of these ids are not in this tree.
        throw new UnsupportedOperationException("SuspendTask id " + id);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendTask(context, host, completion, id);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SuspendTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
