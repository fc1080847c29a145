package hype;

// Turns the values read from old SharedPreferences into new data (see PreferenceMigration).
public interface PreferencesMigrator {
    Object migrate(PreferencesView preferences, Object current);
}
