package hype;

import android.content.Context;

/**
 * The block App runs on the IO dispatcher when the Sesame app is installed: it binds the Sesame
 * bridge with the launcher's init callback.
 */
public final class ContextCoroutine extends SuspendBlock implements TwoArgFunction {
    public final Context context;
    public final int switchingId;

    public ContextCoroutine(Context context, CoroutineContinuation completion, int switchingId) {
        super(2, completion);
        this.context = context;
        this.switchingId = switchingId;
    }

    @Override
    public CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        return new ContextCoroutine(context, completion, switchingId);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((ContextCoroutine) create(SuspendBlock.adapt(completion), receiver))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        SesameConnectionManager.connect(context, new SesameInitCallback());
        return UnitValue.INSTANCE;
    }
}
