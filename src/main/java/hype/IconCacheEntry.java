package hype;

import android.graphics.Bitmap;

/** One cached icon of an activity: its bitmap, color, title and description. */
public final class IconCacheEntry {
    public Bitmap icon;
    public int color;
    public CharSequence title = "";
    public CharSequence contentDescription = "";
    // A low-resolution placeholder, replaced when the full icon is needed.
    public boolean lowRes;
    // Set when the user renamed the entry; such entries keep their title.
    public boolean customized;
}
