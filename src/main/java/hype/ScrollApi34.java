package hype;

import androidx.core.widget.NestedScrollView;

/** Scroll feedback for a NestedScrollView on API 35 and later. */
public final class ScrollApi34 {
    public final NestedScrollView view;

    public ScrollApi34(NestedScrollView view) {
        this.view = view;
    }
}
