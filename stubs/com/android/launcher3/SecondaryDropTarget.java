// Stand-in for com.android.launcher3.SecondaryDropTarget (upstream launcher framework): the plain drop target view it extends.
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;

public class SecondaryDropTarget extends ButtonDropTarget {
    public SecondaryDropTarget(Context context) {
        super(context);
    }

    public SecondaryDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
