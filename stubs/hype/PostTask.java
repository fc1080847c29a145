// Stand-in for the measurement client's remote calls (Firebase Analytics, renamed): each asks the remote service for a value and wakes its waiter.
package hype;

import java.util.concurrent.atomic.AtomicReference;

public final class PostTask implements Runnable {
    public final ContextHolder client;
    public final AtomicReference result;
    public final AppMetadata metadata;
    public final Object argument;
    public final byte mode;

    public PostTask(ContextHolder client, AtomicReference result, AppMetadata metadata, Object argument, byte mode) {
        this.client = client;
        this.result = result;
        this.metadata = metadata;
        this.argument = argument;
        this.mode = mode;
    }

    /** No remote measurement service is bound here, so the result stays unset; the waiter still wakes. */
    @Override
    public void run() {
        synchronized (result) {
            result.notify();
        }
    }
}
