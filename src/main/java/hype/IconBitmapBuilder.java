/*
 * Renders the drawable field into a Bitmap and reuses a BitmapDrawable's own bitmap when it has
 * one; drawable must be set before execute is called.
 */
package hype;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Turns a drawable into a bitmap. */
public class IconBitmapBuilder {
    public final Context context;
    public Drawable drawable;

    public IconBitmapBuilder(Context context) {
        this.context = context;
    }

    public Bitmap execute() {
        Drawable d = this.drawable;
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
            return ((BitmapDrawable) d).getBitmap();
        }
        // A drawable without an intrinsic size, such as a ColorDrawable, reports -1, so each side
        // is clamped to at least 1 pixel.
        int w = Math.max(1, d.getIntrinsicWidth());
        int h = Math.max(1, d.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, w, h);
        d.draw(canvas);
        return bitmap;
    }
}
