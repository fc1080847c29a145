/*
 * Hides a view while an animation runs and shows it again when it ends, then removes itself from
 * the owner's listener collection so it acts only once.
 */
package hype;

import android.view.View;

public final class VisibilityAnimationListener implements DragListener {
    public final View view;
    public final DragStateHolder owner;

    public VisibilityAnimationListener(View view, DragStateHolder owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd() {
        this.view.setVisibility(View.VISIBLE);
        this.owner.animationListeners.remove(this);
    }

    @Override
    public final void onAnimationStart(Animator2 animator, AnimationEndState startEpoch) {
        this.view.setVisibility(View.INVISIBLE);
    }
}
