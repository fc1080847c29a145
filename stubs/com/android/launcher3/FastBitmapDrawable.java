// Stand-in for com.android.launcher3.FastBitmapDrawable (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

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
