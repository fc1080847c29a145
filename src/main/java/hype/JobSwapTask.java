/*
 * A coroutine step that cancels the previously started computation, if there is one, and then
 * completes with Unit. invoke builds a fresh copy through create and runs it at once. create
 * carries previous, holder and kind over to the copy with the new completion.
 */
package hype;

/** Starts a suggestions computation in place of the previous one, which it cancels first. */
public final class JobSwapTask extends BaseLambda implements Function2<Object, Object, Object> {
    public final Lazy2 previous;
    public final SuggestionsHolder holder;
    public final byte kind;

    public JobSwapTask(Lazy2 previous, SuggestionsHolder holder, Continuation3 completion, byte kind) {
        super(2, completion);
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((JobSwapTask) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CheckUtils.throwOnFailure(result);
        // With no previous computation there is nothing to cancel, and the step simply completes.
        if (previous != null) {
            previous.cancel(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation3 create(Continuation3 completion, Object value) {
        return new JobSwapTask(previous, holder, completion, kind);
    }
}
