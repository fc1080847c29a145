package hype;

import android.content.SharedPreferences;

/** Reads and writes one kind of value in SharedPreferences. */
public interface PrefValueAccessor {
    /** Puts the value under the key into the editor. */
    void putValue(String key, Object value, SharedPreferences.Editor editor);

    /** The stored value under the key, or this kind's empty value. */
    Object getValue(SharedPreferences prefs, String key);
}
