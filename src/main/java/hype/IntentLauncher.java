package hype;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

/** Starts the pending intents behind taps on hosted views. */
public class IntentLauncher {

    /**
     * Sends the pending intent from the tapped view, with the fill-in intent and activity options
     * the pair holds. A cancelled intent is ignored.
     */
    public static void launchIntent(IntentLauncher launcher, IntentRequest view, PendingIntent pendingIntent, Pair response, ComponentName component) {
        Intent fillIn = response == null ? null : (Intent) response.first;
        Object options = response == null ? null : response.second;
        Bundle optionsBundle = options instanceof ActivityOptions ? ((ActivityOptions) options).toBundle() : null;
        try {
            pendingIntent.send(((View) view).getContext(), 0, fillIn, null, null, null, optionsBundle);
        } catch (PendingIntent.CanceledException e) {
        }
    }
}
