package hype;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Animator listeners merged into one class; the id picks the owner's body. */
public final class DragAnimatorListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final byte id;

    public DragAnimatorListener(Object owner, byte id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Id 4 (the drag view's pick-up zoom) needs nothing at its end. Ids 2
        // (AnimatorProgressController) and 3 (DragHintAnimator) get their bodies with those classes.
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Id 3: a reorder hint ends only after whole periods; from the first repeat on it swings
        // between the saved state and the hint target.
        if (this.id == 3) {
            DragHintAnimator hint = (DragHintAnimator) this.owner;
            hint.captureState(true);
            hint.hasSavedState = true;
        }
    }
}
