// Stand-in for androidx.datastore.preferences.core.MutablePreferences (an AAR), renamed: preferences by key, frozen once handed out.
package hype;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MutablePreferences {
    private final Map<PreferencesKey, Object> preferencesMap;
    private volatile boolean frozen;

    public MutablePreferences(Map preferencesMap, boolean startFrozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = startFrozen;
    }

    public MutablePreferences(boolean startFrozen) {
        this(new LinkedHashMap<>(), startFrozen);
    }

    /** Throws when the preferences are frozen. */
    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void freeze() {
        frozen = true;
    }

    /** Sets the key's value; a Set is stored as an unmodifiable copy, null removes the key. */
    public void set(PreferencesKey key, Object value) {
        checkNotFrozen();
        if (value == null) {
            preferencesMap.remove(key);
        } else if (value instanceof Set) {
            preferencesMap.put(key, Collections.unmodifiableSet(new java.util.LinkedHashSet<>((Set) value)));
        } else {
            preferencesMap.put(key, value);
        }
    }

    public Object get(PreferencesKey key) {
        return preferencesMap.get(key);
    }

    /** A read-only view of all preferences. */
    public Map asMap() {
        return Collections.unmodifiableMap(preferencesMap);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MutablePreferences
                && preferencesMap.equals(((MutablePreferences) other).preferencesMap);
    }

    @Override
    public int hashCode() {
        return preferencesMap.hashCode();
    }
}
