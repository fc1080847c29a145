// Stand-in for com.android.launcher3.BaseRecyclerView (upstream launcher framework): the launcher's FastScrollRecyclerView it extends, which joins it to its fast scroller; only the members the launcher calls.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;

import hype.FastScrollRecyclerView;

public abstract class BaseRecyclerView extends FastScrollRecyclerView {
    public BaseRecyclerView(Context context) {
        super(context, null, 0);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    // The current scroll position (getCurrentScrollY).
    public int getCurrentScrollY() {
        return getScrollY();
    }

    // Moves the scroll bar after a scroll by dy (onUpdateScrollbar); the fast scroller stand-in draws no bar.
    public void onUpdateScrollbar(int dy) {
    }
}
