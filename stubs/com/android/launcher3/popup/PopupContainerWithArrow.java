// Stand-in for com.android.launcher3.popup.PopupContainerWithArrow (upstream launcher framework): the plain LinearLayout it extends; it starts no drags.
package com.android.launcher3.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class PopupContainerWithArrow extends LinearLayout implements View.OnLongClickListener, View.OnTouchListener {
    // The accessibility actions of the popup's items.
    public hype.AccessibilityActionsProvider actionsProvider = new hype.AccessibilityActionsProvider();

    /** The popup shown in the launcher's root view, or null when none is open. */
    public static PopupContainerWithArrow getOpen(Context context) {
        if (context instanceof hype.AppComponents) {
            View root = ((hype.AppComponents) context).rootView;
            if (root instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) root;
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View child = group.getChildAt(i);
                    if (child instanceof PopupContainerWithArrow && child.isShown()) {
                        return (PopupContainerWithArrow) child;
                    }
                }
            }
        }
        return null;
    }

    public PopupContainerWithArrow(Context context) {
        super(context);
    }

    public PopupContainerWithArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
