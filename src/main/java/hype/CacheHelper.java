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

    /** A stored setting read as composition state (collectAsState): its change composes the screen again. */
    public static ValueHolder3 getOrCompute(SnapshotSource source, ActionRequest composer) {
        PreferenceStates.collectState(new Preference((StoredPref) source), composer);
        return new ThemeSheet((StoredPref) source);
    }
}
