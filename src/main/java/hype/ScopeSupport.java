package hype;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The scope a host's jobs run in. */
public final class ScopeSupport {
    private ScopeSupport() {
    }

    // One scope per host, made on first use: a supervisor job on the main thread, so that one
    // failed job does not cancel the others.
    public static CoroutineScope scopeOf(Host host) {
        synchronized (host) {
            if (host.scope == null) {
                host.scope = CoroutineScopeKt.CoroutineScope(
                        SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            }
            return host.scope;
        }
    }
}
