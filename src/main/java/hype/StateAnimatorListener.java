package hype;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Animator listeners merged into one class; the id picks the owner's body. */
public final class StateAnimatorListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final byte id;

    public StateAnimatorListener(Object owner, byte id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (id) {
            case 1: {
                // The controller's 0..1 player ended: its end action runs.
                Runnable endAction = ((AnimatorProgressController) owner).endAction;
                if (endAction != null) {
                    endAction.run();
                }
                break;
            }
            default:
                break;
        }
    }
}
