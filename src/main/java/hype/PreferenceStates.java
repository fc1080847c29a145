package hype;

import android.content.SharedPreferences;

// A preference read as composition state: a change of the setting composes the screen again.
public final class PreferenceStates {
    private PreferenceStates() {
    }

    // Every read gives the setting's stored value (also while its change is being announced).
    public static ObservableValue collectState(Preference preference, UpdateRequest composer) {
        if (composer instanceof ActionRequest && ((ActionRequest) composer).recompose != null) {
            ActionRequest request = (ActionRequest) composer;
            SharedPreferences prefs = preference.pref.prefs;
            SharedPreferences.OnSharedPreferenceChangeListener listener = (changed, key) -> {
                Runnable recompose = request.recompose;
                if (recompose != null && preference.pref.key.equals(key)) {
                    recompose.run();
                }
            };
            prefs.registerOnSharedPreferenceChangeListener(listener);
            request.disposers.add(() -> prefs.unregisterOnSharedPreferenceChangeListener(listener));
        }
        return preference.pref::get;
    }
}
