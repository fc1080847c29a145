package hype;

import androidx.lifecycle.LifecycleObserver;

import kotlinx.coroutines.DisposableHandle;

/**
 * What an effect leaves to undo when it leaves the composition; kind 1 removes the observer it
 * added from the entry's lifecycle.
 */
public final class DisposeAction implements DisposableHandle {
    public final LifecycleEntry entry;
    public final Object target;
    public final byte kind;

    public DisposeAction(LifecycleEntry entry, Object target, byte kind) {
        this.entry = entry;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            entry.lifecycle.removeObserver((LifecycleObserver) target);
        }
    }
}
