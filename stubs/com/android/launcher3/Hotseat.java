// Stand-in for com.android.launcher3.Hotseat (upstream launcher framework): the dock, a plain FrameLayout.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Hotseat extends FrameLayout {
    public Hotseat(Context context) {
        super(context);
    }

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
