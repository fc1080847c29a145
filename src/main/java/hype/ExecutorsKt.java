package hype;

import java.util.concurrent.Executor;

/** kotlinx.coroutines' Executor.asCoroutineDispatcher under its renamed name; the work is done by kotlinx. */
public final class ExecutorsKt {
    private ExecutorsKt() {
    }

    public static kotlinx.coroutines.CoroutineDispatcher Mh6FXHf5xfHK56TE7HrOqrJqxvIb(Executor executor) {
        return kotlinx.coroutines.ExecutorsKt.from(executor);
    }
}
