package hype;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/** The owner's lifecycle scope: on the main thread, cancelled when the owner is destroyed. */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
