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
        addView(this.textView);
        addView(this.container);
    }
}
