package hype;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    /** Runs on the executor; if it rejects the work, the future fails with the rejection. */
    public static Executor rejectionPropagating(Executor executor, TransformingFuture future) {
        return command -> {
            try {
                executor.execute(command);
            } catch (RejectedExecutionException e) {
                future.setException(e);
            }
        };
    }
}
