/*
 * A two-argument coroutine block that, when run, stores its captured list into the captured state
 * holder and finishes with Unit.
 */
package hype;

/**
 * The block IconPackLoadCoroutine runs on its scope's dispatcher: hands the list it was given
 * to the captured state.
 */
public final class ScopeLaunch extends BaseLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final java.util.ArrayList<Object> list;
    public final ValueHolder3 capturedState;
    public final byte label;

    public ScopeLaunch(java.util.ArrayList<Object> list, ValueHolder3 capturedState, byte label) {
        this(list, capturedState, label, null);
    }

    /**
     * Hands arity 2 and the completion to the base class; the shorter constructor passes null as
     * the completion.
     */
    public ScopeLaunch(java.util.ArrayList<Object> list, ValueHolder3 capturedState, byte label, Continuation3 completion) {
        super(2, completion);
        this.list = list;
        this.capturedState = capturedState;
        this.label = label;
    }

    @Override
    public Continuation3 create(Continuation3 completion, Object value) {
        // Builds a fresh copy with the same list, state and label, bound to the new completion, so
        // each run has its own instance.
        return new ScopeLaunch(list, capturedState, label, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call makes a new instance through create and runs its body at once, with Unit as
        // the resumed result.
        return ((ScopeLaunch) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        CheckUtils.check(result);
        capturedState.setValue(list);
        return kotlin.Unit.INSTANCE;
    }
}
