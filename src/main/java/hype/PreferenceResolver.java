package hype;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;

public final class PreferenceResolver {
    private PreferenceResolver() {
    }

    /**
     * The setting as a flow: its current value first, then every change.
     */
    public static Flow createSnapshot(StoredPref pref) {
        return pref.asFlow();
    }

    /**
     * The setting as state for a composition.
     */
    public static Preference getOrCompute(StoredPref pref, UpdateRequest request) {
        return new Preference(pref);
    }

    /**
     * An eager share starts its collector dispatched; every other policy starts it undispatched.
     */
    public static StartMode startModeFor(SharingStarted started) {
        return new StartMode(started == SharingStarted.Companion.getEagerly()
                ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED);
    }
}
