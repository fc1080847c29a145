package hype;

import android.os.Binder;
import android.os.Bundle;

/**
 * Carries the extras of a START_ACTION intent to the home activity inside a binder
 * ("launcher.state_handler"), so they reach it as they are rather than copied into its intent.
 */
public final class StateHandler extends Binder {
    public final Bundle extras;

    public StateHandler(Bundle extras) {
        this.extras = extras;
    }

    /**
     * Runs the launcher-side action of the state handler that the intent carries, if any, on the
     * launcher (the drawer opens without the grid gesture's check).
     */
    public static void handle(AppComponents launcher, android.content.Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        Object handler = extras == null ? null : extras.getBinder("launcher.state_handler");
        if (handler instanceof StateHandler && ((StateHandler) handler).getAction() != null) {
            // A shortcut brings no touch point: the options menu (show_overview) opens at the
            // screen's centre, as upstream's options without a touch.
            android.view.View root = launcher.getWindow().getDecorView();
            android.graphics.PointF centre = new android.graphics.PointF(root.getWidth() / 2f, root.getHeight() / 2f);
            GestureUtils.performGestureAction$default(launcher, ((StateHandler) handler).getAction(), centre, false, 4);
        }
    }

    // The action the extras name, or null.
    public String getAction() {
        return extras == null ? null : extras.getString("action");
    }
}
