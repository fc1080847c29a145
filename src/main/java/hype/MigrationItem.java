package hype;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * A migration out of one SharedPreferences file: keys are the keys it moves (null for all of
 * them), migration makes the new data, cleanUp removes what was moved.
 */
public final class MigrationItem {
    public final SharedPreferences preferences;
    public final Set<String> keys;
    public final PreferencesMigrator migration;

    public MigrationItem(SharedPreferences preferences, Set<String> keys, PreferencesMigrator migration) {
        this.preferences = preferences;
        this.keys = keys;
        this.migration = migration;
    }

    // Runs only while the file still holds something to move.
    public boolean shouldMigrate(Object current) {
        if (keys == null) {
            return !preferences.getAll().isEmpty();
        }
        for (String key : keys) {
            if (preferences.contains(key)) {
                return true;
            }
        }
        return false;
    }

    // Removes the moved keys (all of them when keys is null).
    public void cleanUp() {
        SharedPreferences.Editor editor = preferences.edit();
        if (keys == null) {
            editor.clear();
        } else {
            for (String key : keys) {
                editor.remove(key);
            }
        }
        if (!editor.commit()) {
            throw new java.io.UncheckedIOException(new java.io.IOException("Unable to delete migrated keys from SharedPreferences."));
        }
    }
}
