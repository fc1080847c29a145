/*
 * Moves, scales and fades a dropped view each animation frame, reading a progress value from the
 * animator. Scale runs linearly on raw progress from startScale toward the deltas. Position moves
 * from a start point, which is corrected for the start scale, toward endBounds' top-left corner,
 * paced by the scale interpolator. Alpha is derived from the position-interpolated progress. The
 * final offset is adjusted for the drop view's scroll and for the anchor view's scroll drift.
 */
package hype;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.animation.Interpolator;

import com.android.launcher3.dragndrop.DragLayer;

/**
 * Applies translation, scale and alpha to a view of the DragLayer on each animation frame.
 */
public final class ScaleAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final BlurredDragView view;
  public final Interpolator positionInterpolator;
  public final Interpolator scaleInterpolator;
  public final float startScale;
  public final float scaleDeltaX;
  public final float scaleDeltaY;
  public final float translationFactor;
  public final float fadeEnd;
  public final Rect startBounds;
  public final Rect endBounds;
  public final DragLayer dragLayer;

  public ScaleAnimationUpdater(
      DragLayer dragLayer,
      BlurredDragView view,
      Interpolator positionInterpolator,
      Interpolator scaleInterpolator,
      float startScale,
      float scaleDeltaX,
      float scaleDeltaY,
      float translationFactor,
      float fadeEnd,
      Rect startBounds,
      Rect endBounds) {
    this.view = view;
    this.positionInterpolator = positionInterpolator;
    this.scaleInterpolator = scaleInterpolator;
    this.startScale = startScale;
    this.scaleDeltaX = scaleDeltaX;
    this.scaleDeltaY = scaleDeltaY;
    this.translationFactor = translationFactor;
    this.fadeEnd = fadeEnd;
    this.startBounds = startBounds;
    this.endBounds = endBounds;
    this.dragLayer = dragLayer;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    // The animator must produce Float values, or this cast throws.
    float progression = ((Float) animator.getAnimatedValue()).floatValue();
    BlurredDragView dragView = view;
    int dragViewWidth = dragView.getMeasuredWidth();
    int dragViewHeight = dragView.getMeasuredHeight();
    // A null interpolator falls back to the raw linear progress.
    float positionProgress = positionInterpolator == null ? progression : positionInterpolator
        .getInterpolation(progression);
    float scaleProgress = scaleInterpolator == null ? progression : scaleInterpolator
        .getInterpolation(progression);
    float baseScale = startScale * 1.0f;
    // Scale blends linearly with raw progress, not scaleProgress: startScale 2, progression 0.5
    // and scaleDeltaX 1 give 1 + 0.5 = 1.5.
    float remainingScale = (1.0f - progression) * baseScale;
    float targetScaleX = scaleDeltaX * progression + remainingScale;
    float targetScaleY = scaleDeltaY * progression + remainingScale;
    float translation = positionProgress * translationFactor;
    // Alpha is computed from the position-interpolated progress, fadeEnd and the scaled
    // translation.
    float visibility = DeviceAdminState.interpolate(1.0f, positionProgress, fadeEnd, translation);
    // The start point is shifted by half the extra size from scaling: left 100, width 40 and
    // baseScale 2 give 100 + 40 * 1 / 2 = 120.
    float pivotX = startBounds.left + dragViewWidth * (baseScale - 1.0f) / 2.0f;
    float pivotY = startBounds.top + dragViewHeight * (baseScale - 1.0f) / 2.0f;
    // The position moves from that start point toward endBounds.left at scaleProgress: with end
    // 200 and progress 0.5, this gives 120 + round(40) = 160.
    int animatedPositionX = (int) (pivotX + Math.round((endBounds.left - pivotX) * scaleProgress));
    int animatedPositionY = (int) (pivotY + Math.round((endBounds.top - pivotY) * scaleProgress));
    DragLayer dragLayerView = dragLayer;
    // The drop view's scroll is subtracted, so the on-screen position stays fixed even if that
    // view is scrolled.
    int offsetScrollX = -dragLayerView.mDropView.getScrollX();
    // A null mAnchorView adds no offset.
    int anchorViewWidth = dragLayerView.mAnchorView == null ? 0 : (int) (dragLayerView.mAnchorView.getScaleX() * (dragLayerView.mAnchorViewInitialScrollX - dragLayerView.mAnchorView.getScrollX()));
    // The anchor term adds how far the anchor has scrolled since its recorded start, scaled by its
    // x scale.
    int translationX = animatedPositionX + offsetScrollX + anchorViewWidth;
    int translationY = animatedPositionY + -dragLayerView.mDropView.getScrollY();
    // The transforms go to mDropView of the DragLayer; view is only measured.
    dragLayerView.mDropView.setTranslationX(translationX);
    dragLayerView.mDropView.setTranslationY(translationY);
    dragLayerView.mDropView.setScaleX(targetScaleX);
    dragLayerView.mDropView.setScaleY(targetScaleY);
    dragLayerView.mDropView.setAlpha(visibility);
  }
}
