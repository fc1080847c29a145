/*
 * Draws one fixed bitmap with its top-left corner at a fixed offset, using a Paint that filters
 * bitmaps. A color filter is passed on to that paint, calls to change alpha are ignored, and the
 * reported opacity is always translucent.
 */
package hype;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class OffsetBitmapDrawable extends Drawable {
  public final Bitmap bitmap;
  public final float offsetX;
  public final float offsetY;
  public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

  public OffsetBitmapDrawable(Bitmap bitmap, float offsetX, float offsetY) {
    this.bitmap = bitmap;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  @Override
  public final void draw(Canvas canvas) {
    // The drawable's bounds are not consulted, so setBounds does not move or scale the bitmap.
    canvas.drawBitmap(bitmap, offsetX, offsetY, paint);
  }

  @Override
  public final void setAlpha(int alpha) {}

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public final int getOpacity() {
    // Reporting TRANSLUCENT keeps the drawable from being treated as fully opaque.
    return PixelFormat.TRANSLUCENT;
  }
}
