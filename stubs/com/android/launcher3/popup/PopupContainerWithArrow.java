// Stand-in for com.android.launcher3.popup.PopupContainerWithArrow (upstream launcher framework): the plain LinearLayout it extends, holding one entry view per system shortcut offered; it starts no drags.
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

    /**
     * Opens the popup of an icon's item over the launcher, with the entries of the popup data
     * provider; none when a popup is already open or the icon has no item.
     */
    public static PopupContainerWithArrow showForIcon(com.android.launcher3.BubbleTextView icon) {
        hype.AppComponents launcher = hype.AppComponents.getLauncher(icon.getContext());
        if (getOpen(launcher) != null || !(icon.getTag() instanceof hype.LauncherItem)) {
            return null;
        }
        PopupContainerWithArrow container = new PopupContainerWithArrow(launcher);
        ((android.view.ViewGroup) launcher.rootView).addView(container);
        container.populateAndShow(icon, trEo12LnsIHps4Y6B2008iQ.getEnabledSystemShortcuts());
        return container;
    }

    /** Adds one entry view for each shortcut that gives a click listener for the icon's item. */
    public void populateAndShow(View icon, java.util.List<SystemShortcut> shortcuts) {
        hype.AppComponents launcher = hype.AppComponents.getLauncher(getContext());
        hype.LauncherItem item = (hype.LauncherItem) icon.getTag();
        setOrientation(VERTICAL);
        for (SystemShortcut shortcut : shortcuts) {
            View.OnClickListener listener = shortcut.getOnClickListener(launcher, item);
            if (listener != null) {
                android.widget.TextView entry = new android.widget.TextView(getContext());
                entry.setText(shortcut.labelResId);
                entry.setCompoundDrawablesWithIntrinsicBounds(shortcut.iconResId, 0, 0, 0);
                entry.setTag(shortcut);
                entry.setOnClickListener(listener);
                addView(entry);
            }
        }
    }

    /**
     * The condition a drag from the popup's icon waits on: it starts once the finger moved past
     * the touch slop, and the popup then closes (createPreDragCondition).
     */
    public hype.DragStartCondition createPreDragCondition() {
        return new hype.DragStartCondition() {
            @Override
            public boolean shouldAcceptDrop(double distanceDragged) {
                if (distanceDragged <= android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return false;
                }
                if (getParent() != null) {
                    ((android.view.ViewGroup) getParent()).removeView(PopupContainerWithArrow.this);
                }
                return true;
            }

            @Override
            public void onDeleteHover(hype.Animator2 animator) {
            }

            @Override
            public void onHoverStateChanged(hype.Animator2 animator, boolean hasHovered) {
            }
        };
    }

    /** Closes the popup: it leaves the launcher's root view. */
    public void close(boolean animate) {
        if (getParent() != null) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }

    // A touch on the popup outside its entries closes it, and goes no further.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            close(true);
        }
        return true;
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
