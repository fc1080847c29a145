package hype;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One stored setting: its key, its default and the preferences file it lives in. The value's
 * type follows the default (Boolean, Integer, Long, Float or String).
 */
public final class StoredPref implements PreferenceSource, SnapshotSource {
    public final SharedPreferences prefs;
    public final String key;
    public final Object defaultValue;

    private MutableStateFlow state;
    // Held here because SharedPreferences keeps its listeners only weakly.
    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    public StoredPref(SharedPreferences prefs, String key, Object defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * The stored value, or the default when none is stored or the stored one has another type.
     */
    public Object get() {
        Object value = prefs.getAll().get(key);
        if (value == null || (defaultValue != null && !defaultValue.getClass().isInstance(value))) {
            return defaultValue;
        }
        return value;
    }

    public boolean isSet() {
        return prefs.contains(key);
    }

    public boolean isPresent() {
        return isSet();
    }

    public void set(Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
        MutableStateFlow current = state;
        if (current != null) {
            current.setValue(get());
        }
    }

    /**
     * The value as a state flow that follows later changes of this key.
     */
    public synchronized StateFlow asFlow() {
        if (state == null) {
            state = StateFlowKt.MutableStateFlow(get());
            listener = (sharedPreferences, changedKey) -> {
                // A null key means the file was cleared.
                if (changedKey == null || key.equals(changedKey)) {
                    state.setValue(get());
                }
            };
            prefs.registerOnSharedPreferenceChangeListener(listener);
        }
        return state;
    }
}
