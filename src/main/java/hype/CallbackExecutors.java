package hype;

import java.util.concurrent.Executor;

/** Executors for task callbacks. */
public final class CallbackExecutors {
    /** Runs the callback at once on the thread that completes the task. */
    public static final Executor UNSAFE = Runnable::run;

    private CallbackExecutors() {
    }
}
