package hype;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

// Closing an executor as ExecutorService.close does: shut down, then wait until it terminates.
public final class ExecutorCloser {
    private ExecutorCloser() {
    }

    public static void close(ExecutorService executor) {
        boolean terminated = executor.isTerminated();
        if (terminated) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    // Same as close: the name that closeQuietly uses.
    public static void shutdown(ExecutorService executor) {
        close(executor);
    }
}
