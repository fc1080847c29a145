/*
 * Wraps Android SharedPreferences in PreferencesImpl, taken either directly, by name and mode from
 * a Context, or from the default preferences provider. getPreferencesWithDefaults forwards to
 * getPreferences after choosing the mode.
 */
package hype;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesFactory {
    public static final Preferences fromSharedPreferences(SharedPreferences preferences) {
        return new PreferencesImpl(preferences);
    }

    public static final Preferences getPreferences(Context context, String name, int mode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, mode);
        // A null from getSharedPreferences is reported through Preconditions4.fail. If that call
        // returns, the method returns null.
        if (sharedPreferences != null) {
            return new PreferencesImpl(sharedPreferences);
        }
        Preconditions4.fail("context.getSharedPreferences(String, Int) returned null!");
        return null;
    }

    // Bit 4 of flags marks the mode argument as omitted, falling back to mode 0.
    public static Preferences getPreferencesWithDefaults(Context context, String name, int mode, int flags, Object unused) {
        return getPreferences(context, name, (flags & 4) != 0 ? 0 : mode);
    }

    public static final Preferences getDefaultPreferences(Context context) {
        SharedPreferences preferences = DefaultPreferencesProvider.defaultSharedPreferences(context);
        return new PreferencesImpl(preferences);
    }
}
