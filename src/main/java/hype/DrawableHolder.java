package hype;

import android.graphics.drawable.Drawable;
import android.util.StateSet;

/**
 * A drawable shown in a pressed or focused state until the pending reset runs and puts it back to
 * the default state.
 */
public final class DrawableHolder {
    public static final int[] DEFAULT_STATE = StateSet.NOTHING;

    public Drawable drawable;
    // The scheduled reset, null when none is due.
    public Object pending;
}
