package hype;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class LauncherScopes {
    /** Lives as long as the app; one failing child does not cancel the others. */
    public static final CoroutineScope appScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    /** The owner's lifecycle scope: its work is cancelled when the owner is destroyed. */
    public static LifecycleScope scopeFor(androidx.lifecycle.LifecycleOwner owner) {
        CoroutineScope scope = ScopeProvider.lifecycleScope(owner);
        return scope::getCoroutineContext;
    }

    private LauncherScopes() {
    }
}
