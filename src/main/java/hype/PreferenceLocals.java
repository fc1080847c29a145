package hype;

// The composition local that holds the screens' ThemePreferences; the settings host provides it.
public final class PreferenceLocals {
    public static final LocalKey preferences = new LocalKey();

    private PreferenceLocals() {
    }
}
