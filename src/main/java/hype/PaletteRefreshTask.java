/*
 * A coroutine body that calls delegate.refresh with its initial flag, passing itself as the
 * continuation, and then returns Unit. invoke goes through create, so each call runs on a new copy
 * bound to the given continuation.
 */
package hype;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Rebuilds the delegate's palette from the wallpaper and tells its callbacks.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PaletteRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppDelegate delegate;
    public final boolean initial;

    public PaletteRefreshTask(AppDelegate delegate, boolean initial, Continuation continuation) {
        super(2, continuation);
        this.delegate = delegate;
        this.initial = initial;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A failure carried in the result is rethrown before any refresh starts.
        ResultKt.throwOnFailure(result);
        delegate.refresh(initial, this);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The scope value is ignored; only delegate and initial are copied.
        return new PaletteRefreshTask(delegate, initial, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PaletteRefreshTask) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
