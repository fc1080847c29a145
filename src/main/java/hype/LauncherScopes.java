package hype;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class LauncherScopes {
    /** Lives as long as the app; one failing child does not cancel the others. */
    public static final CoroutineScope appScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    private LauncherScopes() {
    }
}
