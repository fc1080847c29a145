package hype;

import android.content.Context;
import android.content.SharedPreferences;

// The app's default SharedPreferences, in the file androidx.preference uses for them.
public final class DefaultPreferencesProvider {
    private DefaultPreferencesProvider() {
    }

    public static SharedPreferences defaultSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
