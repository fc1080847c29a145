// Stand-in for the measurement service's worker (Firebase Analytics, renamed into hype): tasks posted to it run in turn on its own thread.
package hype;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventLoop {
    private ExecutorService worker;

    public synchronized void post(Runnable task) {
        if (worker == null) {
            worker = Executors.newSingleThreadExecutor();
        }
        worker.execute(task);
    }
}
