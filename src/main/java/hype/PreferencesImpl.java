/*
 * Wraps one SharedPreferences instance and hands that same instance back on every call, so edits
 * through it reach that file.
 */
package hype;

import android.content.SharedPreferences;

// Preferences over one SharedPreferences file.
public final class PreferencesImpl implements Preferences {
    public final SharedPreferences preferences;

    public PreferencesImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return preferences;
    }
}
