package hype;

import kotlinx.coroutines.CoroutineStart;

/**
 * How a coroutine is started.
 */
public final class StartMode {
    public final CoroutineStart start;

    public StartMode(CoroutineStart start) {
        this.start = start;
    }
}
