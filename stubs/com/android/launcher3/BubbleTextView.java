// Stand-in for com.android.launcher3.BubbleTextView (upstream launcher framework): the plain TextView it extends.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleTextView extends TextView {
    // Stays drawn pressed after a launch until the launcher resumes.
    public boolean pressed;
    // The icon drawn with the text.
    public android.graphics.drawable.Drawable background;

    public BubbleTextView(Context context) {
        super(context);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Shows a shortcut's title and icon; the tag is the shortcut, for the click handler.
    public void applyInfo(ShortcutInfo info, boolean promiseStateChanged) {
        setTag(info);
        setText(info.title);
        if (info.iconBitmap != null) {
            this.background = new FastBitmapDrawable(info.iconBitmap, info.iconColor);
            setCompoundDrawablesWithIntrinsicBounds(this.background, null, null, null);
        }
    }

    // Shows an app's title and icon, drawn by the launcher's drawable factory (live clocks, themed icons); the tag is the app, for the click handler.
    public void applyFromApplicationInfo(AppInfo info) {
        setTag(info);
        setText(info.title);
        if (info.iconBitmap != null) {
            this.background = com.android.launcher3.graphics.DrawableFactory.getInstance().getFromItemInfo(info);
            setCompoundDrawablesWithIntrinsicBounds(null, this.background, null, null);
        }
    }

    // Shows a home-screen item's title with its icon above, as the drawer's apps; the tag is the item, for the click handler.
    public void applyFromShortcutInfo(ShortcutInfo info) {
        applyInfo(info, false);
        setCompoundDrawablesWithIntrinsicBounds(null, this.background, null, null);
    }

    public void clearHighlight() {
        this.pressed = false;
        refreshDrawableState();
    }

    @Override
    public boolean isPressed() {
        return this.pressed || super.isPressed();
    }
}
