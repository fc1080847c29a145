// Stand-in for com.android.launcher3.dragndrop.DragLayer (upstream launcher framework): the plain FrameLayout it extends.
package com.android.launcher3.dragndrop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DragLayer extends FrameLayout {
    public DragLayer(Context context) {
        super(context);
    }

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
