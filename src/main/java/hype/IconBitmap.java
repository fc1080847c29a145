package hype;

import android.graphics.Bitmap;

/** A rendered icon and its dominant color. */
public final class IconBitmap {
    public final Bitmap icon;
    public final int color;

    public IconBitmap(Bitmap icon, int color) {
        this.icon = icon;
        this.color = color;
    }
}
