package hype;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the launcher's jobs run on; kotlinx's. */
public final class DispatcherHolder {
    // Blocking work: kotlinx's IO dispatcher.
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
