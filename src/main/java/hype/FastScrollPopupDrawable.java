/*
 * Draws a filled, rounded path with an anti-aliased paint. The path is rebuilt each time the
 * bounds change, and both draw and getOutline reuse it, so the outline matches the drawn shape.
 * Alpha and the color filter go to that one paint.
 */
package hype;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

// Background of the fast scroller's section popup: a filled shape with round corners except
// the one pointing at the scroller (bottom end; bottom left in RTL).
public final class FastScrollPopupDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final boolean isRtl;

    public FastScrollPopupDrawable(int color, boolean isRtl) {
        this.isRtl = isRtl;
        paint.setColor(color);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        path.reset();
        // Using half the height gives the strongest rounding that height allows; for example,
        // bounds 40 pixels high give a radius of 20.
        float r = bounds.height() / 2f;
        // The radii are x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners. Left to right zeroes the bottom-right pair, and right to left zeroes the
        // bottom-left pair.
        float[] radii = isRtl
                ? new float[]{r, r, r, r, r, r, 0, 0}
                : new float[]{r, r, r, r, 0, 0, r, r};
        path.addRoundRect(new RectF(bounds), radii, Path.Direction.CCW);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setPath(path);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
