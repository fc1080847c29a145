/*
 * Moves a shared AnimHost in step with a ValueAnimator. Each frame recomputes x, y and scale from
 * the start values captured at construction, the end BoundsState and the animated fraction. It
 * then invalidates the view's target so the new values get drawn. Since each frame starts from the
 * fixed start values, no rounding builds up across frames.
 */
package hype;

import android.animation.ValueAnimator;

/** Interpolates the host's position and scale towards the end values and redraws the view. */
public final class ViewBoundsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	public final AnimHost host;
	public final float startX;
	public final float startY;
	public final float startScale;
	public final ViewHost view;
	public final BoundsState endValues;
	public ViewBoundsAnimatorListener(BoundsState endValues,
			AnimHost host, float startX, float startY, float startScale,
			ViewHost view) {
		this.host = host;
		this.startX = startX;
		this.startY = startY;
		this.startScale = startScale;
		this.view = view;
		this.endValues =  endValues;
	}
	

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		// The animated fraction already has the animator's interpolator applied.
		final float t = valueAnimator.getAnimatedFraction();
		host.x = 
				DeviceAdminState.interpolate(
						endValues.x, startX, t, 
								startX);
		host.y = 
				DeviceAdminState.interpolate(
						endValues.y, startY, t, 
								startY);
		host.scale = 
				DeviceAdminState.interpolate(
						endValues.scale, startScale, t, 
								startScale);

			
		view.target.invalidate();
	}
}
