package hype;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** An executor that runs tasks one after another on a thread made by the given factory. */
public final class ExecutorWrapper implements Executor {
    public final byte kind;
    public final ExecutorService delegate;

    public ExecutorWrapper(ThreadFactory threadFactory, byte kind) {
        this.kind = kind;
        this.delegate = Executors.newSingleThreadExecutor(threadFactory);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
