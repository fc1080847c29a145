/*
 * Wraps an Android Paint behind integer codes and long colors, and keeps the last shader, color
 * filter and blend mode it set. Setters map each code onto the matching Paint enum. Color and
 * blend calls use PaintHelper on API 29 and later, and a conversion path on older releases.
 */
package hype;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class PaintWrapper {
    public Shader shader;
    public final Paint paint;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        // This is the starting value; because setBlendMode skips equal values, calling it first
        // with 3 leaves the paint untouched.
        this.blendMode = 3;
    }

    public final void setColorFilter(ColorFilterWrapper value) {
        this.colorFilter = value;
        ColorFilter filter = null;
        if (value != null) {
            filter = value.filter;
        }
        this.paint.setColorFilter(filter);
    }

    public ColorFilterWrapper colorFilter;

    public final void setBlendMode(int value) {
        // Skipping unchanged values avoids allocating a new PorterDuffXfermode below API 29.
        if (this.blendMode != value) {
            this.blendMode = value;
            if (Build.VERSION.SDK_INT >= 29) {
                PaintHelper.INSTANCE.setPaintBlendMode(this.paint, this.blendMode);
            } else {
                this.paint.setXfermode(new PorterDuffXfermode(BlendModeConverter.toPorterDuffMode(this.blendMode)));
            }
        }
    }

    public int blendMode;

    public final void setStrokeWidth(float value) {
        this.paint.setStrokeWidth(value);
    }

    public final void setShader(Shader value) {
        this.shader = value;
        this.paint.setShader(value);
    }

    public final int getStrokeJoin() {
        Paint.Join join = this.paint.getStrokeJoin();
        // The codes are 0 miter, 1 round and 2 bevel; any other join reads as 0.
        return join == Paint.Join.BEVEL ? 2 : join == Paint.Join.ROUND ? 1 : 0;
    }

    public final void setStrokeJoin(int value) {
        Paint.Join join;
        Paint paint = this.paint;
        int code = value;
        if (code == 0) {
            join = Paint.Join.MITER;
        } else if (code != 2) {
            // Unknown codes such as 5 fall back to miter.
            join = code == 1 ? Paint.Join.ROUND : Paint.Join.MITER;
        } else {
            join = Paint.Join.BEVEL;
        }
        paint.setStrokeJoin(join);
    }

    public final int getStrokeCap() {
        Paint.Cap cap = this.paint.getStrokeCap();
        return cap == Paint.Cap.ROUND ? 1 : cap == Paint.Cap.SQUARE ? 2 : 0;
    }

    public final void setStrokeCap(int value) {
        Paint.Cap cap;
        Paint paint = this.paint;
        int code = value;
        if (code != 2) {
            // The codes are 0 butt, 1 round and 2 square; any other code becomes butt.
            cap = code == 1 ? Paint.Cap.ROUND : code == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT;
        } else {
            cap = Paint.Cap.SQUARE;
        }
        paint.setStrokeCap(cap);
    }

    public final void setStyle(int value) {
        // Only code 1 strokes; every other code fills.
        this.paint.setStyle(value == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public final long getColor() {
        if (Build.VERSION.SDK_INT >= 29) {
            return PaintHelper.INSTANCE.getPaintColorLong(this.paint);
        }
        // Below API 29 the paint holds an int ARGB color, which is converted here to the long
        // form.
        return IconShapeValidator.fromArgb(this.paint.getColor());
    }

    public final void setColor(long color) {
        if (Build.VERSION.SDK_INT >= 29) {
            PaintHelper.INSTANCE.setPaintColor(this.paint, color);
        } else {
            this.paint.setColor(IconShapeValidator.toArgb(color));
        }
    }

    public final void setAlpha(float value) {
        // Scales a 0 to 1 fraction to 0 to 255 with round-half-even; for example, 0.5 gives
        // rint(127.5) = 128.
        this.paint.setAlpha((int) ((float) Math.rint(255.0f * value)));
    }

    public final void setFilterBitmap(int value) {
        // Any nonzero code turns on bitmap filtering.
        this.paint.setFilterBitmap(!(value == 0));
    }
}
