package hype;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Read-only view of the keys a migration moves out of a SharedPreferences file (all keys when
 * keys is null); reading any other key is an error.
 */
public final class PreferencesView {
    public final SharedPreferences preferences;
    public final Set<String> keys;

    public PreferencesView(SharedPreferences preferences, Set<String> keys) {
        this.preferences = preferences;
        this.keys = keys;
    }

    private String checked(String key) {
        if (keys != null && !keys.contains(key)) {
            throw new IllegalStateException("Can't access key outside migration: " + key);
        }
        return key;
    }

    public boolean contains(String key) {
        return preferences.contains(checked(key));
    }

    public String getString(String key, String defValue) {
        return preferences.getString(checked(key), defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(checked(key), defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(checked(key), defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(checked(key), defValue);
    }

    // The moved keys and their values.
    public Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>(preferences.getAll());
        if (keys != null) {
            all.keySet().retainAll(keys);
        }
        return all;
    }
}
