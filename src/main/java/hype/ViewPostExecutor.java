package hype;

import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Runs work on a view's thread once it is ready: work given before then waits, and marking it
 * ready and posting it (it is itself the Runnable) runs what waited.
 */
public final class ViewPostExecutor implements Executor, Runnable {
    public final View view;
    public boolean ready;
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public ViewPostExecutor(View view) {
        this.view = view;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (pending) {
            pending.add(command);
        }
        if (ready && view != null) {
            view.post(this);
        }
    }

    @Override
    public void run() {
        ArrayList<Runnable> toRun;
        synchronized (pending) {
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }
}
