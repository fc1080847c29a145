package hype;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

/**
 * An icon pack's iconmask image; where the mask is opaque the icon is cut away.
 */
public final class MaskImage {
    public final Bitmap bitmap;
    public final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public MaskImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
