/*
 * Adapts a call through its delegate: mode 0 returns the adapted result directly, while any other
 * mode treats the last argument as a coroutine continuation. That path enqueues the adapted call
 * with a callback that resumes a cancellable continuation, cancels the call if the coroutine is
 * cancelled, and returns either a ready result or the suspended marker.
 */
package hype;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendableCallAdapter extends BaseCallAdapter {
    public final byte mode;
    public final CallDelegate delegate;

    public SuspendableCallAdapter(ReturnType responseType, Annotations annotations, Options retrofit, CallDelegate delegate, byte mode) {
        super(responseType, annotations, retrofit);
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Call call, Object[] args) {
        switch (this.mode) {
            case 0:
                Object result = this.delegate.adapt(call);
                return result;
            default:
                AsyncCall call2 = (AsyncCall) this.delegate.adapt(call);
                Continuation continuation = (Continuation) args[args.length - 1];
                try {
                    CancellableContinuation cancellableContinuationImpl = new CancellableContinuation(1, ScaleUtils.intercept(continuation));
                    cancellableContinuationImpl.initialize();
                    cancellableContinuationImpl.invokeOnCancellation(new CancelOnFailure(call2, (byte) 2));
                    call2.enqueue(new ResponseCallback(cancellableContinuationImpl, (byte) 1));
                    Object result2 = cancellableContinuationImpl.getResult();
                    return result2;
                } catch (Exception exception) {
                    SuppressedErrors.record(exception, continuation);
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return coroutineSingletons2;
                }
        }
    }
}
