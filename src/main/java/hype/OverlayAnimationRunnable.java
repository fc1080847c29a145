/*
 * Animates an ActionBarOverlayLayout's top bar. Direction 0 slides the bar back to translation 0,
 * and any other value slides it up by its own height. Both paths first halt the current hide
 * animation, then store the new animator and attach the layout's shared top listener.
 */
package hype;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationRunnable implements Runnable {
    public final byte direction;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimationRunnable(ActionBarOverlayLayout actionBarOverlayLayout, byte b) {
        this.direction = b;
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        switch (this.direction) {
            case 0:
                ActionBarOverlayLayout overlay = this.layout;
                // Halting first keeps a running animation from competing with the new one.
                overlay.haltActionBarHideAnimation();
                overlay.mCurrentActionBarTopAnimator = overlay.mActionBarTop.animate().translationY(0.0f).setListener(overlay.mTopAnimatorListener);
                return;
            default:
                ActionBarOverlayLayout overlayLayout = this.layout;
                overlayLayout.haltActionBarHideAnimation();
                // Example: a 56-pixel bar animates to translationY -56, just above its resting
                // place.
                overlayLayout.mCurrentActionBarTopAnimator = overlayLayout.mActionBarTop.animate().translationY((float) (-overlayLayout.mActionBarTop.getHeight())).setListener(overlayLayout.mTopAnimatorListener);
                return;
        }
    }
}
