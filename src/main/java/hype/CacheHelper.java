package hype;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class CacheHelper {
    private CacheHelper() {
    }

    /** The owner's lifecycle scope: its jobs are cancelled when the owner is destroyed. */
    public static CoroutineScope getCachedValue(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
