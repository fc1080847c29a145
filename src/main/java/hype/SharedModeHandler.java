package hype;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Initialized without a lock: racing threads may each run the initializer, but all see the first
 * value published. target and defaultValue are set after construction.
 */
public final class SharedModeHandler extends ModeHandler {
    public ModeTarget target;
    public Object defaultValue;
    private Lazy delegate;

    private synchronized Lazy delegate() {
        if (delegate == null) {
            delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, target);
        }
        return delegate;
    }

    @Override
    public Object getValue() {
        return delegate().getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate().isInitialized();
    }
}
