package hype;

import kotlinx.coroutines.flow.StateFlow;

/** A stored setting as a flow of its values. */
public final class SettingFlows {
    private SettingFlows() {
    }

    public static StateFlow<Object> of(StoredPref pref) {
        return pref.asFlow();
    }
}
