/*
 * Routes each ValueAnimator frame to one of three redraw actions, chosen by the kind byte fixed at
 * construction, and casts owner to the type that kind expects. Kind 0 reapplies a
 * ButtonDropTarget's color matrix to its drawable and invalidates it. Kind 1 drives a
 * ProgressDrawable. Any other kind invalidates the parent view of a FolderEntryItem reached
 * through an OwnerHolder.
 */
package hype;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.launcher3.ButtonDropTarget;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object owner;

    /**
     * Always sets kind 2, so its updates take the default branch; the view argument is not stored.
     */
    public AnimationUpdateDispatcher(OwnerHolder holder, View view) {
        this.kind = 2;
        this.owner = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ButtonDropTarget buttonDropTarget = (ButtonDropTarget) this.owner;
                int[] sharedArray = ButtonDropTarget.TEMP_LOCATION;
                buttonDropTarget.drawable.setColorFilter(new ColorMatrixColorFilter(buttonDropTarget.colorMatrix));
                buttonDropTarget.invalidate();
                return;
            case 1:
                ProgressDrawable progressDrawable = (ProgressDrawable) this.owner;
                int i = progressDrawable.state;
                // A state of 0 is treated as 1, and any state other than 2 reports progress to the
                // listener instead of redrawing the drawable.
                if (i == 0) {
                    i = 1;
                }
                if (i == 2) {
                    progressDrawable.invalidateSelf();
                    return;
                }
                Listener listener = progressDrawable.listener;
                if (listener != null) {
                    listener.onProgress(progressDrawable.owner.getProgress());
                    return;
                }
                return;
            default:
                ((View) ((FolderEntryItem) ((OwnerHolder) this.owner).owner).view.getParent()).invalidate();
                return;
        }
    }

    /**
     * The callback's runtime type must match the cast used for the chosen kind, or
     * onAnimationUpdate throws ClassCastException.
     */
    public AnimationUpdateDispatcher(Drawable.Callback callback, byte b) {
        this.kind = b;
        this.owner = callback;
    }
}
