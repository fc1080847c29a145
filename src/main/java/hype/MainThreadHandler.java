/*
 * A HandlerExecutor bound to the main looper instead of the caller's.
 */
package hype;

import android.os.Looper;

public final class MainThreadHandler extends HandlerExecutor {

    public MainThreadHandler() {
        super(Looper.getMainLooper());
    }

}
