package hype;

import android.animation.ValueAnimator;
import android.view.View;

/** Animator update listeners merged into one class; the kind picks the owner's body. Kind 2: DragHintAnimator. */
public final class HintUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final byte kind;

    public HintUpdateListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 2:
            default: {
                DragHintAnimator hint = (DragHintAnimator) this.owner;
                float r = (Float) animation.getAnimatedValue();
                // A repeating hint (not a short preview) stays at its target offset and only
                // pulses its scale.
                float r1 = (!hint.shortAnimation && hint.hasSavedState) ? 1.0f : r;
                View view = hint.view;
                view.setTranslationX(r1 * hint.targetTranslationX + (1 - r1) * hint.startTranslationX);
                view.setTranslationY(r1 * hint.targetTranslationY + (1 - r1) * hint.startTranslationY);
                float scale = r * hint.scaleDownAmount + (1 - r) * hint.startScale;
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
            }
        }
    }
}
