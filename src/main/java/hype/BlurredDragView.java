/*
 * Draws a dragged bitmap that follows the pointer, cross-fades it into an optional overlay bitmap,
 * and, when a clip path is set, draws clipped background, shifted icon and unclipped badge
 * drawables on top. setDragPosition stores the pointer and recomputes translation from the fixed
 * origin. setTintColor and animateColorMatrix animate colorMatrixArray toward a target matrix, and
 * updateColorFilter turns that array into paint and drawable filters. Whenever clipPath is
 * non-null, backgroundDrawable, iconDrawable, badgeDrawable and both animated offsets must already
 * be set, because they are dereferenced without checks.
 */
package hype;

import android.animation.FloatArrayEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.launcher3.dragndrop.DragLayer;

import java.util.Arrays;

import projekt.launcher.R;

public class BlurredDragView extends View {
  public static final float DEFAULT_SCALE = 1.0f;
  /**
   * A 4x5 identity color matrix; updateColorFilter compares colorMatrixArray against it to tell
   * whether a tint is in effect.
   */
  public static final float[] IDENTITY_MATRIX;
  /**
   * Shared by every instance and overwritten on each updateColorFilter call, so neither matrix
   * carries state between calls.
   */
  public static final ColorMatrix scratchMatrix;
  public static final ColorMatrix tempFilterMatrix;
  public ColorMatrixColorFilter baseColorFilter;
  public final Bitmap bitmap;
  public Rect bounds;
  public Drawable badgeDrawable;
  public Drawable backgroundDrawable;
  public final DragLayer dragLayer;
  public Paint paint;
  public final int blurOutlineSize;
  /**
   * Last pointer position; setDragPosition treats zero or negative values as no previous position.
   */
  public int dragX;
  public int dragY;
  public int extraOffsetX;
  public int extraOffsetY;
  public AnimatedOffset animatedOffsetX;
  public AnimatedOffset animatedOffsetY;
  public final int originX;
  public final int originY;
  public ValueAnimator colorAnimator;
  public float[] colorMatrixArray;
  public Path clipPath;
  // True when the dragged icon is not an adaptive icon.
  public boolean kind;
  public Drawable iconDrawable;
  public boolean drawn = false;
  public final ValueAnimator fadeAnimator;
  public Bitmap overlayBitmap;
  public boolean overlayEnabled = true;
  public float overlayAlpha = 0.0f;
  public boolean isSelected = false;
  public float currentScale = 1.0f;
  public final int[] locationOnScreen = new int[2];
  public final AppComponents dragContext;
  public final float initialScale;
  public Point lastPoint = null;
  public final float shiftAmount;
  public final DragStateHolder dragController;

  static {
    scratchMatrix = new ColorMatrix();
    tempFilterMatrix = new ColorMatrix();
    IDENTITY_MATRIX =
        new float[]{
            1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        };
  }

  public BlurredDragView(AppComponents ctx, Bitmap bmp, int x, int y, float scale, float shift,
                         float offsetY) {
    super(ctx);
    this.dragContext = ctx;
    this.dragLayer = ctx.dragLayer;
    this.dragController = ctx.dragStateHolder;
    // Ratio of the padded width to the bitmap width, for example width 100 and offsetY 20 give
    // 1.2, handed to the fade update listener with the scale.
    float sizeRatio = (bmp.getWidth() + offsetY) / bmp.getWidth();
    this.setScaleX(scale);
    this.setScaleY(scale);
    this.fadeAnimator = AnimatorFactory.ofFloat(0.0f, 1.0f);
    this.fadeAnimator.setDuration(150L);
    this.fadeAnimator.addUpdateListener(new DragUpdateListener(this, scale, sizeRatio));
    this.fadeAnimator.addListener(new DragAnimatorListener(this, (byte) 4));
    this.bitmap = bmp;
    this.bounds = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
    this.originX = x;
    this.originY = y;
    this.initialScale = scale;
    this.shiftAmount = shift;
    // Mode 0 is UNSPECIFIED; onMeasure ignores the specs anyway, so this only makes the measured
    // size equal the bitmap size before any layout pass.
    int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
    this.measure(measureSpec, measureSpec);
    this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    this.blurOutlineSize =
        this.getResources().getDimensionPixelSize(R.dimen.blur_size_medium_outline);
    this.setElevation(this.getResources().getDimension(R.dimen.drag_elevation));
  }

  public void setPaintColorFilter(ColorMatrixColorFilter filter) {
    this.paint.setColorFilter(filter);
  }

  public final void setDragPosition(int pointerX, int pointerY) {
    // The icon offsets are moved only when a previous position exists and a clip path is drawn, by
    // the reversed movement: going from x 100 to 130 calls adjust(-30).
    if (pointerX > 0 && pointerY > 0 && this.dragX > 0 && this.dragY > 0
        && this.clipPath != null) {
      this.animatedOffsetX.adjust(this.dragX - pointerX);
      this.animatedOffsetY.adjust(this.dragY - pointerY);
    }

    this.dragX = pointerX;
    this.dragY = pointerY;
    this.updateTranslation();
  }

  public final void updateColorFilter() {
    // Null or identity means no tint, so filters fall back to the base filter in the else branch.
    if (this.colorMatrixArray != null && !Arrays.equals(IDENTITY_MATRIX, this.colorMatrixArray)) {
      ColorMatrixColorFilter targetFilter =
          new ColorMatrixColorFilter(this.colorMatrixArray);
      this.setPaintColorFilter(targetFilter);
      if (this.clipPath != null) {
        // The base matrix comes first and the tint is post-concatenated, so the tint acts on
        // already filtered colors.
        if (this.baseColorFilter != null) {
          ColorMatrix baseMatrix = scratchMatrix;
          this.baseColorFilter.getColorMatrix(baseMatrix);
          float[] temporary = this.colorMatrixArray;
          ColorMatrix tempMatrix = tempFilterMatrix;
          tempMatrix.set(temporary);
          baseMatrix.postConcat(tempFilterMatrix);
          targetFilter = new ColorMatrixColorFilter(baseMatrix);
        }

        this.backgroundDrawable.setColorFilter(targetFilter);
        this.iconDrawable.setColorFilter(targetFilter);
        this.badgeDrawable.setColorFilter(targetFilter);
      }
    } else {
      this.setPaintColorFilter(null);
      if (this.clipPath != null) {
        this.backgroundDrawable.setColorFilter(this.baseColorFilter);
        this.iconDrawable.setColorFilter(this.baseColorFilter);
        this.badgeDrawable.setColorFilter(this.baseColorFilter);
      }
    }

    // Runs on both branches so the new filter shows on the next draw.
    this.invalidate();
  }

  public final void updateTranslation() {
    // For example dragX 200, originX 50 and extraOffsetX 10 give a translation of 160.
    this.setTranslationX(this.dragX - this.originX + this.extraOffsetX);
    this.setTranslationY(this.dragY - this.originY + this.extraOffsetY);
  }

  public final void setTintColor(int tintColor) {
    if (this.paint == null) {
      this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    // A nonzero tint first desaturates to gray, then scales each channel by the tint's component
    // over 255; tint red 128 scales red by about 0.502.
    if (tintColor != 0) {
      ColorMatrix saturationMatrix = new ColorMatrix();
      saturationMatrix.setSaturation(0.0f);
      ColorMatrix modulateMatrix = new ColorMatrix();
      modulateMatrix.setScale(Color.red(tintColor) / 255.0f,
          Color.green(tintColor) / 255.0f, Color.blue(tintColor) / 255.0f,
          Color.alpha(tintColor) / 255.0f);
      saturationMatrix.postConcat(modulateMatrix);
      this.animateColorMatrix(saturationMatrix.getArray());
    } else if (this.colorMatrixArray == null) {
      this.updateColorFilter();
    } else {
      // No tint after an earlier tint: animates back to identity rather than snapping.
      ColorMatrix identityMatrix = new ColorMatrix();
      this.animateColorMatrix(identityMatrix.getArray());
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    this.drawn = true;
    if (this.overlayEnabled) {
      // Cross-fades the drag bitmap into the overlay bitmap.
      boolean useOverlay =
          this.overlayAlpha > 0.0f && this.overlayBitmap != null;
      if (useOverlay) {
        // For overlayAlpha 0.25 the base bitmap gets alpha 191, and the overlay below gets 63.
        int alpha = useOverlay ? (int) (
            (1.0f - this.overlayAlpha) * 255.0f) : 255;
        this.paint.setAlpha(alpha);
      }

      canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.paint);
      if (useOverlay) {
        this.paint.setAlpha((int) (this.overlayAlpha * 255.0f));
        // Stretches the overlay to the bitmap's size; a 200 wide bitmap over a 100 wide overlay
        // gives scaleX 2.
        float scaleX = this.bitmap.getWidth() * 1.0f / this.overlayBitmap.getWidth();
        float scaleY =
            this.bitmap.getHeight() * 1.0f / this.overlayBitmap.getHeight();
        int saveCount = canvas.save();
        canvas.scale(scaleX, scaleY);
        canvas.drawBitmap(this.overlayBitmap, 0.0f, 0.0f, this.paint);
        canvas.restoreToCount(saveCount);
      }
    }

    if (this.clipPath != null) {
      int saveCount = canvas.save();
      canvas.clipPath(this.clipPath);
      this.backgroundDrawable.draw(canvas);
      // Applied after the background is drawn, so only the icon moves by the animated offsets.
      canvas.translate(AnimatedOffset.getOffset(this.animatedOffsetX),
          AnimatedOffset.getOffset(this.animatedOffsetY));
      this.iconDrawable.draw(canvas);
      // Restoring before the badge leaves it unclipped and unshifted.
      canvas.restoreToCount(saveCount);
      this.badgeDrawable.draw(canvas);
    }
  }

  @Override
  public final void onMeasure(int widthSpec, int heightSpec) {
    this.setMeasuredDimension(this.bitmap.getWidth(), this.bitmap.getHeight());
  }

  public final void animateColorMatrix(float[] targetMatrix) {
    float[] source = this.colorMatrixArray != null ? this.colorMatrixArray :
        (new ColorMatrix()).getArray();
    // The copy becomes the array the evaluator writes into, so the start values in source stay
    // fixed while interpolation runs.
    this.colorMatrixArray = Arrays.copyOf(source, source.length);
    if (this.colorAnimator != null) {
      // Cancelling first stops an older animation from writing into the matrix alongside the new
      // one.
      this.colorAnimator.cancel();
    }

    this.colorAnimator = ValueAnimator.ofObject(new FloatArrayEvaluator(this.colorMatrixArray),
        source, targetMatrix);
    this.colorAnimator.setDuration(120L);
    this.colorAnimator.addUpdateListener(new ColorMatrixUpdateListener(this, (byte) 1));
    this.colorAnimator.start();
  }

  @Override
  public final void setAlpha(float alpha) {
    super.setAlpha(alpha);
    // Mirrors view alpha into the paint, so 0.5 gives paint alpha 127.
    this.paint.setAlpha((int) (alpha * 255.0f));
    this.invalidate();
  }
}
