package hype;

import kotlinx.coroutines.CoroutineStart;

/**
 * How a coroutine is started.
 */
public final class StartMode {
    /** Start at once (the default mode). */
    public static final StartMode START = new StartMode(CoroutineStart.DEFAULT);

    public final CoroutineStart start;

    public StartMode(CoroutineStart start) {
        this.start = start;
    }
}
