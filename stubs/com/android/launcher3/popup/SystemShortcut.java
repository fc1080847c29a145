// Stand-in for com.android.launcher3.popup.SystemShortcut (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3.popup;

import android.view.View;

import hype.LauncherActivityBase;
import hype.LauncherItem;

/** An entry of an app's long-press menu: an icon, a label, and the click listener it offers for an item. */
public abstract class SystemShortcut<T> {
    public final int iconResId;
    public final int labelResId;

    public SystemShortcut(int iconResId, int labelResId) {
        this.iconResId = iconResId;
        this.labelResId = labelResId;
    }

    /** The listener to run when the entry is clicked for this item, or null when the entry is not offered. */
    public abstract View.OnClickListener getOnClickListener(LauncherActivityBase activity, LauncherItem target);
}
