// Stand-in for the measurement service's session state (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionData {
    /** A session ends after this long without activity. */
    public static final long SESSION_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(30);

    /** Set when the next activity should start a new session. */
    public final AtomicBoolean listeners = new AtomicBoolean(false);
    /** Time of the last activity. */
    public final AtomicLong lastTime = new AtomicLong(0L);
    /** Id of the current session (its start in seconds). */
    public final AtomicLong sessionId = new AtomicLong(0L);
    /** Why the session was started, if known. */
    public final AtomicReference<String> startReason = new AtomicReference<>(null);

    /** Whether activity at time t starts a new session: the last activity timed out. */
    public boolean isActiveAt(long t) {
        return t - lastTime.get() >= SESSION_TIMEOUT_MS;
    }
}
