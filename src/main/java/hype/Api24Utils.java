package hype;

import android.content.Context;
import android.os.UserManager;

public final class Api24Utils {
    private Api24Utils() {
    }

    /** Whether the user is unlocked, so that credential-protected storage can be used. */
    public static boolean isAvailable(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
