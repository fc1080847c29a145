// Stand-in for Compose's ColorFilter (renamed into hype): holds the platform filter it wraps.
package hype;

import android.graphics.ColorFilter;

public class ColorFilterWrapper {
    public final ColorFilter filter;

    public ColorFilterWrapper(ColorFilter filter) {
        this.filter = filter;
    }
}
