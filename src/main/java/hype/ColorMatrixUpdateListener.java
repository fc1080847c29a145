package hype;

import android.animation.ValueAnimator;

/** Re-applies the drag view's colour filter on each frame of its colour-matrix animation. */
public final class ColorMatrixUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BlurredDragView view;
    public final byte id;

    public ColorMatrixUpdateListener(BlurredDragView view, byte id) {
        this.view = view;
        this.id = id;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.updateColorFilter();
    }
}
