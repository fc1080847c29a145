// Stand-in for com.android.launcher3.BubbleTextView (upstream launcher framework): the plain TextView it extends.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleTextView extends TextView {
    public BubbleTextView(Context context) {
        super(context);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
