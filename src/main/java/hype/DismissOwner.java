package hype;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A view shown on its host's overlay until it is dismissed. */
public abstract class DismissOwner extends FrameLayout {
    public Host host;
    public DismissCallback listener;

    public DismissOwner(Context context) {
        super(context);
    }

    /** Hands nested touch handling on, or takes it back. */
    public abstract void nestedTouchDispatcher(boolean enabled);

    /** Holds the overlay the view is shown on. */
    public static class Host {
        public final ViewGroup overlay;

        public Host(ViewGroup overlay) {
            this.overlay = overlay;
        }
    }
}
