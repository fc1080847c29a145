// Stand-in for com.android.launcher3.FastBitmapDrawable (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Bitmap icon drawable that stretches its bitmap to the bounds through one shared paint; unlike
 * upstream Launcher3, it applies no pressed-state scaling when drawing.
 */
public class FastBitmapDrawable extends Drawable {
    public final Bitmap bitmap;
    public final int iconColor;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public FastBitmapDrawable(Bitmap bitmap, int iconColor) {
        this.bitmap = bitmap;
        this.iconColor = iconColor;
        setFilterBitmap(true);
    }

    @Override
    public void draw(Canvas canvas) {
        drawInternal(canvas, getBounds());
    }

    public void drawInternal(Canvas canvas, Rect bounds) {
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            canvas.drawBitmap(this.bitmap, null, bounds, this.paint);
        }
    }

    // A disabled icon is drawn greyed out and faded.
    public void setIsDisabled(boolean isDisabled) {
        if (isDisabled) {
            android.graphics.ColorMatrix matrix = new android.graphics.ColorMatrix();
            matrix.setSaturation(0f);
            android.graphics.ColorMatrix fade = new android.graphics.ColorMatrix();
            fade.setScale(1f, 1f, 1f, 0.5f);
            matrix.postConcat(fade);
            this.paint.setColorFilter(new android.graphics.ColorMatrixColorFilter(matrix));
        } else {
            this.paint.setColorFilter(null);
        }
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.bitmap == null ? 0 : this.bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.bitmap == null ? 0 : this.bitmap.getHeight();
    }
}
