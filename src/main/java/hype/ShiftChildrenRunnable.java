/*
 * Slides the children between fromPosition and toPosition of a ShiftLayout by one slot, then moves
 * the placeholder to fromPosition, clears dropIndex and reports the new drop position. Each child
 * jumps to its old offset through translationX and animates back to 0 over 300 ms. Its animator is
 * kept in the view tag so a later shift can cancel it first.
 */
package hype;

import android.animation.ObjectAnimator;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;

import java.util.WeakHashMap;

public final class ShiftChildrenRunnable implements Runnable {
   public final int fromPosition;
   public final int toPosition;
   public final ShiftLayout layout;

   public ShiftChildrenRunnable(ShiftLayout layout, int fromPosition, int toPosition) {
      this.fromPosition = fromPosition;
      this.toPosition = toPosition;
      this.layout = layout;
   }

   @Override
   public final void run() {
      Rect childBounds = this.layout.childBounds;
      // prepareShift runs before any child offsets are read.
      this.layout.prepareShift(this.fromPosition);
      int toPos = this.toPosition;
      int fromPos = this.fromPosition;
      // With from 2 and to 5, the increment is 1 and children 2–4 each take the slot at i+1. With
      // from 5 and to 2, the increment is -1 and children 3–5 each take the slot at i-1. Equal
      // positions give one iteration, at that index, with increment 1.
      int increment = toPos < fromPos ? -1 : 1;
      int startPos = toPos < fromPos ? toPos + 1 : fromPos;
      int endPos = toPos > fromPos ? toPos - 1 : fromPos;

      for (int i = startPos; i <= endPos; i++) {
         View view = this.layout.getChildAt(i);
         // Both offsets are half the spare width plus the child offset. For example, a width of
         // 500 and child bounds 300 wide give 100, plus getChildOffset of i (old) or of
         // i+increment (new).
         int fromX = this.layout.getMeasuredWidth() - childBounds.width();
         int spacing1 = 2;
         int spacing2 = fromX / spacing1;
         int oldOffset = spacing2 + this.layout.getChildOffset(i);
         int newOffset = (this.layout.getMeasuredWidth() - childBounds.width()) / spacing1 + this.layout.getChildOffset(i + increment);
         ObjectAnimator objectAnimator = (ObjectAnimator)view.getTag();
         // A running animator from an earlier shift is cancelled so two animators never drive the
         // same translationX.
         if (objectAnimator != null) {
            objectAnimator.cancel();
         }

         // Starting at old minus new makes the view appear at its old place, and the animator then
         // moves it to 0.
         view.setTranslationX((float)(oldOffset - newOffset));
         WeakHashMap viewMap = AnimatorFactory.viewMap;
         ObjectAnimator newAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, new float[]{0.0F});
         newAnimator.addListener(AnimatorFactory.animatorListener);
         new AnimatedViewBinding(newAnimator, view);
         Matrix matrix = ShiftLayout.tempMatrix;
         newAnimator.setDuration(300L);
         newAnimator.start();
         view.setTag(newAnimator);
      }

      // The placeholder is reinserted at fromPosition only after every child index above has been
      // read.
      this.layout.removeView(this.layout.placeholder);
      this.layout.addView(this.layout.placeholder, this.fromPosition);
      this.layout.dropIndex = -1;
      View listener = this.layout.listener;
      if (listener != null) {
         ((PositionIndicator)listener).onPositionChanged(this.layout.getDropPosition());
      }
   }
}
