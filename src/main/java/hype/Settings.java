package hype;

/**
 * The icon settings the home screen follows while it runs: themed icons (primary) and themed
 * icons for every app (secondary); both live in the launcher's preferences.
 */
public final class Settings {
    public final StoredPref primaryOption;
    public final StoredPref secondaryOption;

    private Settings(LauncherPreferences prefs) {
        this.primaryOption = prefs.monochromeIcons;
        this.secondaryOption = prefs.monochromeAllIcons;
    }

    public static Settings getInstance() {
        return new Settings(PrefsProvider.getInstance());
    }
}
