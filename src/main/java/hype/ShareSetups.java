package hype;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ShareSetups {
    /** Default channel capacity of kotlinx.coroutines. */
    private static final int DEFAULT_CAPACITY = 64;

    private ShareSetups() {
    }

    /**
     * Sharing with a replay of one: the buffer is filled up to the default capacity, senders wait
     * when it is full, and the job runs in the scope's own context.
     */
    public static ShareSetup prepare(ValueCache upstream) {
        int replay = 1;
        return new ShareSetup(upstream, Math.max(replay, DEFAULT_CAPACITY) - replay, BufferOverflow.SUSPEND,
                new TaskContext(EmptyCoroutineContext.INSTANCE));
    }
}
