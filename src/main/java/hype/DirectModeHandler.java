/*
 * Defers target's value until getValue, using Kotlin's synchronized lazy so that concurrent first
 * calls compute it once; isInitialized reports whether that has happened without triggering it.
 */
package hype;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** Initialized once under a lock. */
public final class DirectModeHandler extends ModeHandler {
    private final Lazy delegate;

    public DirectModeHandler(ModeTarget target) {
        this.delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, target);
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
