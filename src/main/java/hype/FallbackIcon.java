package hype;

import android.graphics.Bitmap;

/** The icon to keep when a shortcut brings none of its own. */
public final class FallbackIcon {
    public final Bitmap bitmap;

    public FallbackIcon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
