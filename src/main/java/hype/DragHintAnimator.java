package hype;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.PowerManager;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.android.launcher3.CellLayout;

import java.util.ArrayList;

public final class DragHintAnimator {
   public final float scaleDownAmount;
   public final View view;
   public final CellLayout layout;
   public float startTranslationY;
   public boolean hasSavedState;
   public final boolean shortAnimation;
   public float startScale;
   public float targetTranslationX;
   public float targetTranslationY;
   public ValueAnimator animator;
   public float startTranslationX;

   public DragHintAnimator(CellLayout parent, View child, int hoverArc, int x2, int y2, int x1, int y1, int cellX, int cellY) {
      this.layout = parent;
      this.hasSavedState = false;
      int[] tmpPt = parent.tmpPoint;
      float maxDist = parent.reorderPreviewMagnitude;
      parent.regionToCenterPoint(x2, y2, cellX, cellY, tmpPt);
      int fromX = tmpPt[0];
      int fromY = tmpPt[1];
      parent.regionToCenterPoint(x1, y1, cellX, cellY, tmpPt);
      int x = tmpPt[0];
      int y = tmpPt[1];
      int dX = x - fromX;
      int dY = y - fromY;
      this.view = child;
      boolean isShort = hoverArc != 0;
      this.shortAnimation = isShort;
      this.captureState(false);
      float scale = this.startScale;
      int width = child.getWidth();
      float pixelsOverBoundary = 4.0F;
      this.scaleDownAmount = scale * (1.0F - pixelsOverBoundary / (float) width);
      this.targetTranslationX = this.startTranslationX;
      this.targetTranslationY = this.startTranslationY;
      int xDir = this.shortAnimation?1:-1;
      if(dX == dY && dX == 0) {
         return;
      }

      if(dY == 0) {
         this.targetTranslationX = this.startTranslationX + (float) xDir * -1.0F * maxDist * Math.signum((float) dX);
         return;
      }

      if(dX == 0) {
         this.targetTranslationY = this.startTranslationY + (float) xDir * -1.0F * maxDist * Math.signum((float) dY);
         return;
      }

      // Move along the direction between both cells, truncated to whole pixels
      double angle = Math.atan((float) dY / (float) dX);
      float dirSign = (float) -xDir;
      this.targetTranslationX = this.startTranslationX + (int) (Math.abs(Math.cos(angle) * maxDist) * (Math.signum((float) dX) * dirSign));
      this.targetTranslationY = this.startTranslationY + (int) (Math.abs(Math.sin(angle) * maxDist) * (Math.signum((float) dY) * dirSign));
   }

   public final void captureState(boolean useSaved) {
      View target = this.view;
      if(useSaved) {
         if(target instanceof IntentRequest) {
            IntentRequest request = (IntentRequest)target;
            this.startScale = request.scale;
            PointF translation = request.STRING_SET_VALUE;
            this.startTranslationX = translation.x;
            this.startTranslationY = translation.y;
         } else {
            this.startScale = 1.0F;
            this.startTranslationX = 0.0F;
            this.startTranslationY = 0.0F;
         }
      } else {
         this.startScale = target.getScaleX();
         this.startTranslationX = target.getTranslationX();
         this.startTranslationY = target.getTranslationY();
      }
   }

   public final void animateToInitialState() {
      if(this.animator != null) {
         animator.cancel();
      }

      this.captureState(true);
      ArrayList<PropertyValuesHolder> anims = new ArrayList<PropertyValuesHolder>();
      anims.add(PropertyValuesHolder.ofFloat(View.SCALE_X, this.startScale));
      anims.add(PropertyValuesHolder.ofFloat(View.SCALE_Y, this.startScale));
      anims.add(PropertyValuesHolder.ofFloat(View.TRANSLATION_X, this.startTranslationX));
      anims.add(PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, this.startTranslationY));
      PropertyValuesHolder[] params = anims.toArray(new PropertyValuesHolder[anims.size()]);
      this.animator = AnimatorFactory.createAnimator(this.view, this.view, params).setDuration(150L);
      animator.setInterpolator(new DecelerateInterpolator(1.5F));
      this.animator.start();
   }

   public final void startWobble() {
      CellLayout layout = this.layout;
      ArrayMap<View, DragHintAnimator> hintAnimators = layout.l6ApF2C34V2iTk6ESl46AuG4ntZ;
      boolean noOffset;
      if(this.targetTranslationX == this.startTranslationX && this.targetTranslationY == this.startTranslationY) {
         noOffset = true;
      } else {
         noOffset = false;
      }

      View view = this.view;
      if(hintAnimators.containsKey(view)) {
         DragHintAnimator existing = hintAnimators.get(view);
         if(existing.animator != null) {
            existing.animator.cancel();
         }

         hintAnimators.remove(view);
         if(noOffset) {
            this.animateToInitialState();
            return;
         }
      }

      if(noOffset) {
         return;
      }

      ValueAnimator wobble = AnimatorFactory.createValueAnimator(0.0F, 1.0F);
      this.animator = wobble;
      if(!(com.android.launcher3.PlatformUtilities.isSdkAtLeast28 ? false : ((PowerManager)layout.getContext().getSystemService("power")).isPowerSaveMode())) {
         wobble.setRepeatMode('\u0002');
         wobble.setRepeatCount(-1);
      }

      long duration;
      if(this.shortAnimation) {
         duration = 300L;
      } else {
         duration = 650L;
      }

      wobble.setDuration(duration);
      int delay = (int)(60.0D * Math.random());
      wobble.setStartDelay((long)delay);
      wobble.addUpdateListener(new HintUpdateListener(this, (byte)2));
      wobble.addListener(new DragAnimatorListener(this, (byte)3));
      hintAnimators.put(view, this);
      wobble.start();
   }
}
