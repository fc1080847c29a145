/*
 * Animator listener that finishes a drag-layer drop animation by running an optional end action,
 * clearing the animated view when resetDrag is 0, and always clearing the layer's drop animation
 * reference.
 */
package hype;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.launcher3.dragndrop.DragLayer;

public final class DragEndListener extends AnimatorListenerAdapter {
	public final Runnable endAction;
	public final int resetDrag;
	public final DragLayer layer;

	public DragEndListener(DragLayer layer, Runnable runnable, int i) {
		this.endAction = runnable;
		this.resetDrag = i;
		this.layer = layer;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		Runnable runnable = this.endAction;
		// A null end action is skipped.
		if (runnable != null) {
			runnable.run();
		}
		int resetDrag = this.resetDrag;
		DragLayer layer = this.layer;
		// Any nonzero resetDrag leaves the animated view in place.
		if (resetDrag == 0) {
			layer.clearAnimatedView();
		}
		layer.mDropAnim = null;
	}
}
