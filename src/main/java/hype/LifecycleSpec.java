/*
 * Runs as a Kotlin suspend lambda that receives a FlowCollector. invoke builds a fresh copy
 * through create, stores the collector in it and starts it with Unit. invokeSuspend then steps
 * through a two-state machine on label: it makes one emit, or one emitAll, into the collector. It
 * finishes when that call returns at once or, after a suspension, when the coroutine is resumed.
 */
package hype;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Bodies of the theme's source flows. Id 0 passes on every change signal; id 1 sends whether the
 * system is in night mode.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LifecycleSpec extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects the body in invokeSuspend; create copies it so every fresh instance keeps the same
    // body.
    public final byte switchingId;
    // The FlowCollector handed to create; invokeSuspend reads it only in state 0.
    private Object collector;
    // Resume point: 0 before the emit, 1 once the emit has been started.
    private int label;

    public LifecycleSpec(int arity, Continuation continuation, byte switchingId) {
        super(arity, continuation);
        this.switchingId = switchingId;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                FlowCollector out = (FlowCollector) collector;
                // Set before the call so that a resume after suspension lands in case 1 and does
                // not emit again.
                label = 1;
                Object step;
                if (switchingId == 0) {
                    step = FlowKt.emitAll(out, DynamicThemeColors.changeSignal, this);
                } else {
                    step = out.emit(systemDark(), this);
                }
                // A suspended emit returns the marker, which is passed up; the coroutine later
                // resumes into case 1.
                if (step == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Resumed after suspension; a failed emit rethrows here, otherwise the body is done.
            case 1:
                ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    // Falls back to the system resources when there is no current application; for example, uiMode
    // 0x21 masked with 0x30 gives 0x20, night yes, so true.
    private static Boolean systemDark() {
        Application app = ActivityThread.currentApplication();
        Configuration configuration = app != null
                ? app.getResources().getConfiguration()
                : Resources.getSystem().getConfiguration();
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each invoke gets its own copy with label 0, so concurrent collections do not share
        // state.
        LifecycleSpec copy = new LifecycleSpec(getArity(), completion, switchingId);
        copy.collector = value;
        return copy;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return ((LifecycleSpec) create(collector, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
