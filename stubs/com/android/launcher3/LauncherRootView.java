// Stand-in for com.android.launcher3.LauncherRootView (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LauncherRootView extends FrameLayout {
    public LauncherRootView(Context context) {
        super(context);
    }

    public LauncherRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The launcher's drag while one runs, else null.
    private hype.TypedDelegate drag() {
        return getContext() instanceof hype.AppComponents
                ? ((hype.AppComponents) getContext()).dragStateHolder.eventHandler : null;
    }

    // While an item is dragged the root takes the touch from the view it started on, and the
    // drag follows it until it is let go (the drag layer's touch handling for the drag controller);
    // a finger lifted before it moved ends the drag here, as that lift reaches no onTouchEvent.
    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        hype.TypedDelegate drag = drag();
        if (drag != null) {
            drag.onTouchEndEvent(ev);
        }
        return drag != null || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        hype.TypedDelegate drag = drag();
        return drag != null ? drag.onTouchEvent(ev) : super.onTouchEvent(ev);
    }

    // Lays the children out again, e.g. after the rotation changed the insets.
    public void updateLayout() {
        requestLayout();
    }
}
