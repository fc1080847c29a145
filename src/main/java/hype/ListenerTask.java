package hype;

import android.util.Log;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Future;

/**
 * Runs when a future is done; type 12 logs a failure, which nothing else would see.
 */
public final class ListenerTask implements Runnable {
    public final Future future;
    public final byte type;

    public ListenerTask(Future future, byte type) {
        this.future = future;
        this.type = type;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            return;
        }
        try {
            Futures.getDone(future);
        } catch (Exception e) {
            Log.w("ListenerTask", e);
        }
    }
}
