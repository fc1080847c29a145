// Stand-in for com.android.launcher3.views.RecyclerViewFastScroller (upstream launcher framework): the plain View it extends; only the members the launcher calls.
package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.android.launcher3.BaseRecyclerView;

public class RecyclerViewFastScroller extends View {
    // The last scroll step (mDy).
    public int lastDy;
    // The list this scroller belongs to (mRv).
    public BaseRecyclerView recyclerView;
    // The section popup (mPopupView).
    public android.widget.TextView popupView;
    // The paint of the thumb (mThumbPaint).
    public final android.graphics.Paint thumbPaint = new android.graphics.Paint();

    // The scroll listener on the list that drives the scroller.
    public androidx.recyclerview.widget.RecyclerView.OnScrollListener scrollTracker;
    // The popup's background colour (the theme's accent).
    public int backgroundColor = android.graphics.Color.DKGRAY;

    // Whether a point, in this view's coordinates, falls on the scroller.
    public boolean isTouchOnScroller(int x, int y) {
        return x >= 0 && x < getWidth() && y >= 0 && y < getHeight();
    }

    public RecyclerViewFastScroller(Context context) {
        super(context);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
