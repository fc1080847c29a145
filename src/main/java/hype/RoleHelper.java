package hype;

import android.app.role.RoleManager;
import android.graphics.Bitmap;

/** Static helpers the shrinker merged: the HOME role lookup, a bitmap config and a count check. */
public final class RoleHelper {
    private RoleHelper() {
    }

    /** The class to ask getSystemService for the role manager. */
    public static Class<RoleManager> roleManagerClass() {
        return RoleManager.class;
    }

    /** The system service object seen as the role manager. */
    public static RoleManager isDefaultHome(Object service) {
        return (RoleManager) service;
    }

    /** The second bitmap config allowed for transformations from API 26 on. */
    public static Bitmap.Config getPreferredConfig() {
        return Bitmap.Config.RGBA_F16;
    }

    /** Throws IllegalArgumentException with the message, the value and the closing char. */
    public static void throwWithValue(String message, int value, int closing) {
        throw new IllegalArgumentException(message + value + (char) closing);
    }
}
