/*
 * Fires the pending intent of a text classification's first action, and does nothing when the
 * classification has no actions.
 */
package hype;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class TextClassifierUtils {
    private TextClassifierUtils() {
    }

    /** Runs the classification's primary action, if it has one. */
    public static void applyClassification(Context context, TextClassification classification) {
        List<RemoteAction> actions = classification.getActions();
        if (actions.isEmpty()) {
            return;
        }
        try {
            // Sending a cancelled PendingIntent throws CanceledException. It is caught here, so
            // the caller never sees the failure.
            actions.get(0).getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            // the action is gone
        }
    }
}
