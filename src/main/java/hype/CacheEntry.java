package hype;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.android.launcher3.ItemInfoWithIcon;

/**
 * One icon of the icon cache: the rendered bitmap and label, and where a custom icon came from.
 */
public final class CacheEntry {
    public Bitmap bitmap;
    public int color;
    public CharSequence label = "";
    public CharSequence badgedLabel = "";
    // A custom drawable set for the entry; together with bitmap and valid it marks a custom icon.
    public Drawable drawable;
    public boolean valid = true;
    // True when the bitmap is a low-resolution or outdated copy that must be reloaded.
    public boolean stale;
    // The icon was picked from an icon pack (or the gallery).
    public boolean fromIconPack;
    // The entry waits for a refresh against the current pack.
    public boolean needsRefresh;
    public String iconPack;
    public String iconName;

    public void applyTo(ItemInfoWithIcon info) {
        info.iconBitmap = this.bitmap;
        info.iconColor = this.color;
        if (this.label != null) {
            info.title = this.label;
        }
    }
}
