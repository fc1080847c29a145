package hype;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Draws a fetched icon into a bitmap of the launcher icon size, so the cache holds one fixed-size
 * bitmap per icon.
 */
public final class ContentFetcher implements ImageComponents.Decoder {
    public final Context context;

    public ContentFetcher(Context context) {
        this.context = context;
    }

    @Override
    public final Object decode(Object data, Object image) {
        if (!(image instanceof Drawable)) {
            return null;
        }
        Drawable drawable = (Drawable) image;
        int size = this.context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        if (size <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds are restored, since a drawable from the package manager may be shared.
        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        drawable.setBounds(oldBounds);
        return new BitmapDrawable(this.context.getResources(), bitmap);
    }
}
