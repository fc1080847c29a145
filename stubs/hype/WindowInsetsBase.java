// Stand-in for androidx.core's WindowInsetsCompat.Impl20 (an AAR, renamed into hype): the insets of one WindowInsetsCompat, read from the platform object.
package hype;

import android.view.WindowInsets;

public abstract class WindowInsetsBase {
    public final InsetsValue host;
    public final WindowInsets platformInsets;

    public WindowInsetsBase(InsetsValue host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    // A copy for another host: the platform insets are copied as well.
    public WindowInsetsBase(InsetsValue host, WindowInsetsBase other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public abstract void setStableInsets(Insets insets);

    public abstract InsetsValue consumeSystemWindowInsets();

    public abstract InsetsValue consumeStableInsets();

    public abstract boolean isConsumed();

    public abstract Insets getStableInsets();
}
