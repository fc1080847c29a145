/*
 * A ListenableFuture that forwards every call to a CompleterDescriptor built over itself. Only
 * cancel reaches the guard, through the weak reference.
 */
package hype;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future handed out for a CompleterGuard: it holds the guard only weakly, so a guard that is
 * dropped gets finalized and fails this future.
 */
public final class CompleterHolder implements ListenableFuture<Object> {
    public final WeakReference<CompleterGuard> reference;
    public final CompleterDescriptor completer;

    /**
     * The descriptor gets this holder, so the holder exists before its descriptor does.
     */
    public CompleterHolder(CompleterGuard guard) {
        this.reference = new WeakReference<>(guard);
        this.completer = new CompleterDescriptor(this);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        completer.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The guard is read before cancelling. It can already be null once collected, and then
        // there is nothing to clear.
        CompleterGuard guard = reference.get();
        boolean cancelled = completer.cancel(mayInterruptIfRunning);
        // The guard's tag, holder and fallback completer are cleared only when this call actually
        // cancelled. A failed cancel, for example on a future that is already done, leaves the
        // guard unchanged.
        if (cancelled && guard != null) {
            guard.tag = null;
            guard.holder = null;
            guard.fallbackCompleter = null;
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return completer.isCancelled();
    }

    @Override
    public boolean isDone() {
        return completer.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return completer.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return completer.get(timeout, unit);
    }

    @Override
    public String toString() {
        return completer.toString();
    }
}
