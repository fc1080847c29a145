// Stand-in for com.android.launcher3.notification.NotificationMainView (upstream launcher framework): a plain FrameLayout.
package com.android.launcher3.notification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NotificationMainView extends FrameLayout {
    // The text and the icon of the notification; they slide together when it is swiped.
    public View slidingContent;
    public View iconView;

    public NotificationMainView(Context context) {
        super(context);
    }

    public NotificationMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
