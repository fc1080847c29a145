// Stand-in for androidx.core.widget.NestedScrollView (an AAR): only the members the launcher calls.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class NestedScrollView extends FrameLayout {
    public final OverScroller mScroller;

    public NestedScrollView(Context context) {
        super(context);
        this.mScroller = new OverScroller(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mScroller = new OverScroller(context);
    }

    // The vertical scroll position.
    public int getVerticalScrollPosition() {
        return getScrollY();
    }

    // Scrolls vertically by dy.
    public void scrollVerticallyBy(int dy) {
        scrollBy(0, dy);
    }
}
