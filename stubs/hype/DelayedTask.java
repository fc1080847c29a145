// Stand-in for the measurement service's delayed task (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

import android.os.Handler;
import android.os.Looper;

/** Runs its body once on the main thread after a delay; a new schedule replaces a pending one. */
public class DelayedTask implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable body;

    public DelayedTask(Runnable body) {
        this.body = body;
    }

    // A task whose body is its own run() (subclasses override run).
    public DelayedTask(TaskScheduler scheduler) {
        this.body = null;
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        if (body != null) {
            body.run();
        }
    }
}
