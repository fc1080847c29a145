// Stand-in for com.android.launcher3.Hotseat (upstream launcher framework): the dock, a plain FrameLayout.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Hotseat extends FrameLayout {
    // A constant the launcher reads under its made-up name.
    public static int DEFAULT_VALUE = 0;

    // The launcher this dock belongs to (mLauncher); null when the context is not a launcher.
    public hype.AppComponents launcher;

    public Hotseat(Context context) {
        this(context, null);
    }

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof hype.AppComponents) {
            launcher = (hype.AppComponents) context;
        }
    }
}
