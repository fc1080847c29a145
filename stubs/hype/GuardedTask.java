// Stand-in for androidx.work's executeAsync task (renamed into hype): only the members the launcher calls.
package hype;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class GuardedTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final CompleterGuard completer;
    public final Object block;
    public final byte kind;

    public GuardedTask(AtomicBoolean cancelled, CompleterGuard completer, Object block, byte kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    // Runs the block unless cancelled first, and completes with its result or its failure.
    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.complete(((Function0<?>) block).invoke());
        } catch (Throwable t) {
            completer.completeExceptionally(t);
        }
    }
}
