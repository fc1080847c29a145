/*
 * A Drawable that fills a rectangle with rounded top corners using a bitmap, then paints the same
 * path with strokePaint on top. Bounds and corner radii are cached, and changing either clears
 * pathBuilt so draw rebuilds the Path lazily. The bitmap is drawn through a clamped BitmapShader
 * on a saturation-boosted paint, and setAlpha scales the stroke's alpha along with the image's.
 */
package hype;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class RoundedDrawable extends Drawable {

    public int alpha = 255;
    public final Paint imagePaint;
    /**
     * Eight values, an x and y radius per corner, in Path.addRoundRect order: top-left, top-right,
     * bottom-right, bottom-left.
     */
    public final float[] radii = new float[8];
    /**
     * False means path is stale and must be rebuilt at the next draw.
     */
    public boolean pathBuilt;
    public CornerRadii cornerRadii = new CornerRadii(0.0f, 0.0f);
    public final RectF bounds = new RectF();
    public Bitmap bitmap;
    public final Path path = new Path();
    /**
     * Horizontal offset added to the path and undone on the canvas in draw.
     */
    public float shiftX;
    public int strokeColor;
    public final Paint strokePaint;

    {
        // Flags 1 and 2 are anti-aliasing and bitmap filtering; saturation 1.2 makes the image
        // slightly more vivid.
        Paint paint = new Paint(1 | 2);
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(1.2f);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        this.imagePaint = paint;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // strokeColor is still 0 here, so the stroke paint starts fully transparent.
        paint.setColor(this.strokeColor);
        this.strokePaint = paint;
    }

    public void setPathValid(boolean valid) {
        // Invalidates only on a switch to false, so several changes before a draw request a single
        // redraw, and marking valid from draw never invalidates.
        if (pathBuilt != valid) {
            this.pathBuilt = valid;
            if (!valid) {
                invalidateSelf();
            }
        }
    }
    public void setRect(float left, float top, float right, float bottom) {
        // Exact float comparison; unchanged bounds keep the cached path.
        if (bounds.left != left || bounds.top != top || bounds.right != right || bounds.bottom != bottom) {
            bounds.set(left, top, right, bottom);
            setPathValid(false);
        }
    }
    public void setRadii(CornerRadii cornerRadii) {
        if (!this.cornerRadii.equals(cornerRadii)) {
            // cornerRadii.x rounds the top-left corner and y the top-right; for example
            // CornerRadii(8, 4) gives radii {8,8,4,4,0,0,0,0}.
            this.cornerRadii = cornerRadii;
            // Only the top corners are rounded; the bottom ones stay square.
            radii[0] = this.cornerRadii.x;
            radii[1] = this.cornerRadii.x;
            radii[2] = this.cornerRadii.y;
            radii[3] = this.cornerRadii.y;
            radii[4] = 0;
            radii[5] = 0;
            radii[6] = 0;
            radii[7] = 0;
            setPathValid(false);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // A fully transparent drawable skips all work, including rebuilding the path.
        if (alpha != 0) {
            if(!this.pathBuilt) {
                // addRoundRect appends a contour, so the old one must be cleared first.
                path.reset();
                this.path.addRoundRect(this.bounds.left + this.shiftX, this.bounds.top, this.bounds.right + this.shiftX, this.bounds.bottom, this.radii, Path.Direction.CW);
                setPathValid(true);
            }
            // The path is built shifted by shiftX; the canvas is moved back so it lands on the bounds.
            canvas.translate(-shiftX, 0);
            // With no bitmap there is no shader, and only the stroke paint is drawn.
            if(this.imagePaint.getShader() != null)
                canvas.drawPath(path, imagePaint);
            canvas.drawPath(path, strokePaint);
            // Restores the canvas translation for whatever draws next.
            canvas.translate(shiftX, 0);
        }
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setBitmap(Bitmap bitmap) {
        // BitmapUtils.isSame decides equality; an equal bitmap keeps the existing shader.
        if(!BitmapUtils.isSame(this.bitmap, bitmap)) {
            this.bitmap = bitmap;
            Shader shader = null;
            if (this.bitmap != null) {
                // CLAMP repeats edge pixels where the path reaches beyond the bitmap; a null
                // bitmap clears the shader so draw skips the image.
                shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }
            this.imagePaint.setShader(shader);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        imagePaint.setAlpha(alpha);
        // The stroke color's own alpha is scaled by the new alpha: alpha 128 with stroke alpha 200
        // gives about 100.4 before AlphaUtils.toAlpha.
        strokePaint.setAlpha(AlphaUtils.toAlpha((alpha / 255f) * (Color.alpha(strokeColor))));
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Routes integer bounds into setRect instead of calling the superclass version.
        setRect(left, top, right, bottom);
    }
}
