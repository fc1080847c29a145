package hype;

import java.util.concurrent.Executor;

/** kotlinx.coroutines' Executor.asCoroutineDispatcher under its renamed name; the work is done by kotlinx. */
public final class ExecutorsKt {
    private ExecutorsKt() {
    }

    public static kotlinx.coroutines.CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
        return kotlinx.coroutines.ExecutorsKt.from(executor);
    }
}
