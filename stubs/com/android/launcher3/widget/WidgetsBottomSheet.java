// Stand-in for com.android.launcher3.widget.WidgetsBottomSheet (upstream launcher framework): the plain view it extends; only the members the launcher calls.
package com.android.launcher3.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import hype.LauncherItem;

public class WidgetsBottomSheet extends LinearLayout {
    // Floating view flags the sheets are opened with.
    public static final int SHEET_FLAGS = 0;
    public static final int DEFAULT_FLAGS = SHEET_FLAGS;

    public LauncherItem originalItemInfo;
    public boolean isOpen;
    public boolean imeInsetsHandling;

    public WidgetsBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void applyInsets(Rect insets) {
    }

    public boolean shouldHideBackButton() {
        return false;
    }

    public boolean isOfType(int type) {
        return false;
    }

    public void onContentChanged() {
    }

    public void bindItemInfo(LauncherItem itemInfo) {
        this.originalItemInfo = itemInfo;
        this.isOpen = true;
    }

    public void onClosed() {
    }

    public void setImeInsetsHandling(boolean enable) {
        this.imeInsetsHandling = enable;
    }

    // The activity the sheet is shown in.
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    // Closes the sheet and takes it off its parent; what it changed is then applied (onContentChanged).
    public void finish(boolean animate) {
        if (this.isOpen) {
            this.isOpen = false;
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            onContentChanged();
            onClosed();
        }
    }
}
