/*
 * Backs a ModeHandler with a Kotlin lazy whose initializer is the ModeTarget. The target runs on
 * the first getValue, its result is reused after that, and isInitialized reports whether that run
 * has happened.
 */
package hype;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** Initialized without any synchronization; for use from one thread. */
public final class WrappedModeHandler extends ModeHandler {
    private final Lazy delegate;

    public WrappedModeHandler(ModeTarget target) {
        this.delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, target);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
