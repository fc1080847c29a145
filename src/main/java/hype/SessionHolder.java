package hype;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The custom keys of a session: batchRef is marked while it holds changes not yet written,
 * pendingRef holds the write that is queued. extras tells internal keys from the user's.
 */
public final class SessionHolder {
    public final SessionState2 session;
    public final boolean extras;
    public final AtomicMarkableReference<PendingBatch> batchRef = new AtomicMarkableReference<>(new PendingBatch(), false);
    public final AtomicReference<Runnable> pendingRef = new AtomicReference<>(null);

    public SessionHolder(SessionState2 session, boolean extras) {
        this.session = session;
        this.extras = extras;
    }
}
