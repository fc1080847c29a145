package hype;

import android.os.Handler;
import android.os.Looper;

/** Makes handlers whose messages skip the display-sync barrier (API 28+). */
public final class AsyncHandlerFactory {
    private AsyncHandlerFactory() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
