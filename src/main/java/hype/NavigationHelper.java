package hype;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** Starts the intent; from a non-activity context it goes into a new task. */
    public static void handleIntent(Context context, IntentInfo info) {
        Intent intent = info.intent;
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent, info.options);
        } catch (ActivityNotFoundException e) {
            // nothing handles the intent
        }
    }
}
