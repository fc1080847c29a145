// Stand-in for androidx.datastore.preferences.core.Preferences.Key (an AAR), renamed: a preference's name.
package hype;

public final class PreferencesKey {
    /** The key's name. */
    public final String name;

    public PreferencesKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferencesKey
                && name.equals(((PreferencesKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
