package hype;

import android.content.SharedPreferences;

// A preference store backed by SharedPreferences (see PreferencesFactory).
public interface Preferences {
    SharedPreferences getSharedPreferences();
}
