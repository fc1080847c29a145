package hype;

/**
 * A setting read as composition state: getValue always gives the setting's current value.
 */
public final class Preference {
    public final StoredPref pref;

    public Preference(StoredPref pref) {
        this.pref = pref;
    }

    public Object getValue() {
        return pref.asFlow().getValue();
    }
}
