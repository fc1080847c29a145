package hype;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher that background work (icon reloads) runs on. */
public final class DispatcherProvider {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private DispatcherProvider() {
    }
}
