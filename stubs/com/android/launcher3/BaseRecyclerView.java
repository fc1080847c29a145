// Stand-in for com.android.launcher3.BaseRecyclerView (upstream launcher framework): the plain RecyclerView it extends; only the members the launcher calls.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerView extends RecyclerView {
    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The current scroll position (getCurrentScrollY); the stand-in list does not scroll.
    public int cA34miApWc6maIW() {
        return 0;
    }

    // Moves the scroll bar after a scroll by dy (onUpdateScrollbar); the stand-in has no scroll bar.
    public void iN29Sen1JL2(int dy) {
    }
}
