/*
 * A coroutine step machine: invoke makes a fresh copy through create and starts it with Unit. On
 * its first run invokeSuspend sets label to 1 and hands AppLaunchStats to ContextSwitch.runOn on
 * the IO dispatcher. If that suspends, the marker goes back to the caller; on resume, label 1
 * skips the work and Unit is returned.
 */
package hype;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;

/** The launch statistics model's job (kind 8): builds the report (AppLaunchStats) on the IO dispatcher. */
public final class ViewModelTask extends BaseLambda implements Function2<Object, Object, Object> {
    public final SuggestionStats model;
    public final byte kind;
    /**
     * 0 means not started; 1 means the IO work was already handed off.
     */
    private int label;

    public ViewModelTask(SuggestionStats model, Continuation3 completion, byte kind) {
        super(2, completion);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope is passed as create's value, which create does not use.
        return ((ViewModelTask) create((Continuation3) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation3 create(Continuation3 completion, Object value) {
        return new ViewModelTask(model, completion, kind);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows a failure delivered on resume, such as one from the IO work.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Set before the call so a resume after suspension goes straight to the Unit return.
            label = 1;
            Object done = ContextSwitch.runOn(Dispatchers.getIO(), new AppLaunchStats(model, null, (byte) 1), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
