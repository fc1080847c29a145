// Stand-in for com.android.launcher3.popup.PopupContainerWithArrow (upstream launcher framework): the plain LinearLayout it extends, holding a row per app shortcut and one entry view per system shortcut offered; a long press on a row drags its shortcut.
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
        container.populateAndShow(icon, PopupData.getEnabledSystemShortcuts());
        return container;
    }

    /**
     * Adds a row for each of the app's own shortcuts that the popup data holds for the item's
     * activity, as the shortcut service has them now (bound by MultiTaskRunnable kind 1), then one
     * entry view for each shortcut that gives a click listener for the icon's item.
     */
    public void populateAndShow(View icon, java.util.List<SystemShortcut> shortcuts) {
        hype.AppComponents launcher = hype.AppComponents.getLauncher(getContext());
        hype.LauncherItem item = (hype.LauncherItem) icon.getTag();
        setOrientation(VERTICAL);
        android.content.ComponentName activity = item.getTargetComponent();
        java.util.List<String> ids = activity == null ? null
                : (java.util.List<String>) launcher.popupDataProvider.deepShortcutMap.get(new hype.CacheKey(activity, item.user));
        if (ids != null) {
            for (hype.ShortcutLabel shortcut : hype.ShortcutRegistry.getInstance(launcher)
                    .queryShortcuts(11, activity.getPackageName(), activity, ids, item.user)) {
                com.android.launcher3.shortcuts.DeepShortcutView row = new com.android.launcher3.shortcuts.DeepShortcutView(getContext());
                addView(row);
                Object info = new hype.ShortcutIconTask(hype.ThemeManager.getInstance(launcher).appListener,
                        new com.android.launcher3.ShortcutInfo(shortcut), shortcut).call();
                row.post(new hype.MultiTaskRunnable(row, info, shortcut, this, (byte) 1));
            }
        }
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

    // A long press on a shortcut row drags its shortcut onto the pages or the dock, as one on an icon.
    @Override
    public boolean onLongClick(View v) {
        return hype.AppComponents.getLauncher(getContext()).workspace.beginDragShared(v);
    }

    // A tap on a shortcut row closes the popup once the row's click, which the tap posts after this, started the shortcut.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && event.getEventTime() - event.getDownTime() < android.view.ViewConfiguration.getLongPressTimeout()) {
            post(() -> post(() -> close(true)));
        }
        return false;
    }
}
