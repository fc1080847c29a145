package hype;

import android.animation.ValueAnimator;

/** Zooms the drag view from its initial scale to its final one as the pick-up animation runs. */
public final class DragUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BlurredDragView view;
    public final float initialScale;
    public final float finalScale;

    public DragUpdateListener(BlurredDragView view, float initialScale, float finalScale) {
        this.view = view;
        this.initialScale = initialScale;
        this.finalScale = finalScale;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        float scale = initialScale + value * (finalScale - initialScale);
        view.setScaleX(scale);
        view.setScaleY(scale);
        // A drag view that was already removed stops animating.
        if (view.getParent() == null) {
            animation.cancel();
        }
    }
}
