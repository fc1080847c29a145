/*
 * Sets a themed spinner adapter's drop-down theme only when it differs from the one it already
 * has.
 */
package hype;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

public abstract class SpinnerThemes {
    public static void applyDropDownTheme(ThemedSpinnerAdapter adapter, Resources.Theme theme) {
        // Objects.equals also treats two null themes as equal, so no setter call is made then.
        if (!Objects.equals(adapter.getDropDownViewTheme(), theme)) {
            adapter.setDropDownViewTheme(theme);
        }
    }
}
