/*
 * Adapts an Android Handler to the ExecutorService API. A task runs at once when the caller is
 * already on the handler's looper thread, and is posted to that looper otherwise. The shutdown and
 * await methods throw, and the executor never reports itself shut down or terminated.
 */
package hype;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

public class HandlerExecutor extends AbstractExecutorService implements AutoCloseable {
    public final Handler handler;

    public HandlerExecutor(Looper looper) {
        // A null looper means the looper of the calling thread.
        Looper looper2 = looper == null ? Looper.myLooper() : looper;
        Handler handler2 = new Handler(looper2);
        this.handler = handler2;
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        ExecutorCloser.close(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        Handler handler2 = this.handler;
        // An inline run goes ahead of any tasks already queued on the handler.
        if (handler2.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler2.post(runnable);
        }
    }

    @Override
    public final boolean isShutdown() {
        return false;
    }

    @Override
    public final boolean isTerminated() {
        return false;
    }

    @Override
    public final void shutdown() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List shutdownNow() {
        throw new UnsupportedOperationException();
    }
}
