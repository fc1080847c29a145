// Stand-in for androidx.datastore.preferences.core.Preferences.Pair (an AAR), renamed: a key with its value.
package hype;

public final class PreferencesPair {
    public final PreferencesKey key;
    public final Object value;

    public PreferencesPair(PreferencesKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
