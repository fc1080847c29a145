/*
 * Creates a Handler on the given looper through Handler.createAsync, available from API 28.
 */
package hype;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
