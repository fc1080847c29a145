package hype;

import android.view.View;

public final class AnimUtils {
    private AnimUtils() {
    }

    /** Ends the view's animation as its controller ends it: the controller's end action runs. */
    public static void apply(View view, AnimatedView animation) {
        Runnable endAction = animation.progressController.endAction;
        if (endAction != null) {
            endAction.run();
        }
    }
}
