package hype;

import android.content.Context;
import android.os.Handler;

/** Submits a session's queue. */
public final class Scheduling {
    private Scheduling() {
    }

    // The queue runs what was posted to it on its own looper; the listener, if it is a Runnable, is told after that.
    public static void submit(Context context, Handler queue, Object listener) {
        if (listener instanceof Runnable) {
            queue.post((Runnable) listener);
        }
    }
}
