package hype;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher that CPU-bound launcher jobs run on by default. */
public final class ActionRegistry {
    public static final CoroutineDispatcher DEFAULT_MODE = Dispatchers.getDefault();

    private ActionRegistry() {
    }
}
