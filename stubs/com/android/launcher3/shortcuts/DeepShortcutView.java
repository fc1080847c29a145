// Stand-in for com.android.launcher3.shortcuts.DeepShortcutView (upstream launcher framework): the plain FrameLayout it extends, with its icon and text views.
package com.android.launcher3.shortcuts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ShortcutInfo;

import hype.ShortcutLabel;

public class DeepShortcutView extends FrameLayout {
    public ShortcutInfo shortcutInfo;
    public ShortcutLabel label;
    public final BubbleTextView textView;
    // The icon shown at the start of the row.
    public final View container;

    public DeepShortcutView(Context context) {
        this(context, null);
    }

    public DeepShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textView = new BubbleTextView(context);
        this.container = new View(context);
        // The icon takes its own size at the row's start, and the text the rest of the row.
        int size = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        LayoutParams text = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        text.leftMargin = size;
        addView(this.textView, text);
        addView(this.container, new LayoutParams(size, size));
    }
}
