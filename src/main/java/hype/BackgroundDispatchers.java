/*
 * Holds kotlinx.coroutines' IO dispatcher in a static field that is read once when the class
 * loads.
 */
package hype;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// kotlinx.coroutines' dispatcher for blocking work.
public final class BackgroundDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private BackgroundDispatchers() {
    }
}
