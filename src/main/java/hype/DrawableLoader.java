/*
 * Holds one static helper that loads a drawable resource by its id through the given context.
 */
package hype;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Drawable look-ups. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
