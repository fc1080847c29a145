package hype;

import kotlinx.coroutines.CoroutineScope;

/**
 * An owner whose jobs live in its own scope (like a view model's), made on first use and
 * cancelled by clear().
 */
public class Host {
    CoroutineScope scope;

    // Cancels every job started in this host's scope.
    public void clear() {
        CoroutineScope current;
        synchronized (this) {
            current = this.scope;
        }
        if (current != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(current, null);
        }
    }
}
