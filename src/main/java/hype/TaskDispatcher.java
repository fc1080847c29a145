package hype;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The set of dispatchers: default (CPU work), IO (blocking work) and main.
 */
public final class TaskDispatcher {
    public CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }

    public CoroutineDispatcher getIO() {
        return BackgroundDispatcher.INSTANCE;
    }

    public CoroutineDispatcher getMain() {
        return Dispatchers.getMain();
    }
}
