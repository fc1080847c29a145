// Stand-in for com.android.launcher3.notification.NotificationListener (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3.notification;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import hype.NotificationChangeListener;

public class NotificationListener extends NotificationListenerService {
    // The connected listener service, or null.
    public static NotificationListener wSNp1xmbc3xoyMEgmhg0rphMewR;
    // Who is told of notification changes (the popup data provider), or null.
    public static NotificationChangeListener Mh6FXHf5xfHK56TE7HrOqrJqxvIb;
    // The listener that holds the notification settings; none in the stand-in.
    public static NotificationListener SETTINGS_STORE;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        wSNp1xmbc3xoyMEgmhg0rphMewR = this;
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        wSNp1xmbc3xoyMEgmhg0rphMewR = null;
    }

    /**
     * True when the notification gets no dot (the callers drop it then): a group summary, or one
     * with neither title nor text.
     */
    public boolean shouldShow(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return true;
        }
        CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        return TextUtils.isEmpty(title) && TextUtils.isEmpty(text);
    }
}
