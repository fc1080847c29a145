package hype;

/** A stored choice (the theme-colour mode) read and written as composition state. */
public final class ThemeSheet implements MutableValue {
    public final StoredPref pref;

    public ThemeSheet(StoredPref pref) {
        this.pref = pref;
    }

    @Override
    public Object getValue() {
        return pref.get();
    }

    @Override
    public void setValue(Object value) {
        pref.set(value);
    }
}
