/*
 * Adapts a suspend action to Transform and replaces any completed result with the unit value.
 */
package hype;

public final class SuspendDelegate implements Transform {
    public final SuspendAction delegate;

    public SuspendDelegate(SuspendActionImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object transform(Object o, Continuation3 continuation) {
        Object result = delegate.invoke(continuation, o);
        // The suspension marker is passed back unchanged so the caller suspends too.
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return KotlinUnit.INSTANCE;
        }
    }
}
