/*
 * A cancellation exception whose message names the timeout value. fillInStackTrace installs a
 * shared stack array instead of capturing the current stack, which makes building one cheaper.
 */
package hype;

import java.util.concurrent.CancellationException;

public final class TaskTimeoutException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        StackTraceElement[] stackTraceElementArray = ActionGroupB.EMPTY_STACK;
        this.setStackTrace(stackTraceElementArray);
        return this;
    }

    public TaskTimeoutException(long l) {
        super("Timed out waiting for " + l + "");
    }
}
