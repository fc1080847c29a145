package hype;

import android.content.Context;

/**
 * The application-wide settings store; its theme settings are those of ThemeEntry.
 */
public class ApplicationHelper extends ThemeEntry {

    public ApplicationHelper(Context context) {
        super(context);
    }

    /** The process's one store. */
    public static ThemeEntry current() {
        return PrefsProvider.getApplicationHelper();
    }
}
