package hype;

import android.animation.ValueAnimator;
import android.graphics.Paint;

import projekt.launcher.views.CustomScrimView;

/**
 * Applies the overlay mode's animated values (see WorkspaceAnimator.toggleOverlay, whose direct path
 * sets the same end values). Kind 0: the launcher's scrim alpha; kind 1: the wallpaper zoom.
 */
public final class ThemeListener implements ValueAnimator.AnimatorUpdateListener {
    public final WorkspaceOverlayState state;
    public final byte kind;

    public ThemeListener(WorkspaceOverlayState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        AppComponents launcher = state.launcher;
        if (kind == 0) {
            int alpha = (Integer) animator.getAnimatedValue();
            CustomScrimView scrimView = launcher.scrimView;
            scrimView.setScrimAlpha(alpha);
            scrimView.background.setAlpha(alpha);
            ((Paint) scrimView.paintHolder.paint).setAlpha(alpha);
            scrimView.invalidate();
        } else {
            launcher.depthEffect.setZoomProgress((Float) animator.getAnimatedValue());
        }
    }
}
