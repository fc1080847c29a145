package hype;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.DisposableHandle;

/** The delay used when a dispatcher has none of its own: hands on to kotlinx's default executor. */
public final class DefaultDelayHolder {
    public static final Delay DEFAULT_DELAY = new Delay() {
        @Override
        public TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, ContextChain context) {
            DisposableHandle handle = DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, block, context);
            return handle::dispose;
        }

        @Override
        public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
            DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    };

    private DefaultDelayHolder() {
    }
}
