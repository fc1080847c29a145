// Stand-in for com.android.launcher3.notification.NotificationListener (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3.notification;

import android.app.Notification;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;

import hype.NotificationChangeListener;
import hype.NotificationFilterState;
import hype.NotificationMessageCallback;
import hype.PackageUser;
import hype.WeightedItem;

public class NotificationListener extends NotificationListenerService {
    // The connected listener service, or null.
    public static NotificationListener connectedInstance;
    // Who is told of notification changes (the popup data provider), or null.
    public static NotificationChangeListener changeListener;
    // The listener that holds the notification settings; none in the stand-in.
    public static NotificationListener SETTINGS_STORE;

    // Hands each change to the listener on the main thread: 1 posted, 2 removed, 3 full refresh.
    private static final Handler uiHandler = new Handler(Looper.getMainLooper(), new NotificationMessageCallback());

    /** The launcher is told of changes from now on (null: no longer); a connected service sends all it has. */
    public static void setNotificationsChangedListener(NotificationChangeListener listener) {
        changeListener = listener;
        if (listener != null && connectedInstance != null) {
            connectedInstance.onNotificationFullRefresh();
        }
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        connectedInstance = this;
        onNotificationFullRefresh();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        uiHandler.obtainMessage(1, new NotificationFilterState(this, sbn)).sendToTarget();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        uiHandler.obtainMessage(2, Pair.create(new PackageUser(sbn.getPackageName(), sbn.getUser()),
                WeightedItem.from(sbn))).sendToTarget();
    }

    /** Sends the active notifications that get a dot. */
    public void onNotificationFullRefresh() {
        ArrayList<StatusBarNotification> shown = new ArrayList<>();
        StatusBarNotification[] active = getActiveNotifications();
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                if (!isFilteredOut(sbn)) {
                    shown.add(sbn);
                }
            }
        }
        uiHandler.obtainMessage(3, shown).sendToTarget();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        connectedInstance = null;
    }

    /**
     * True when the notification gets no dot (the callers drop it then): a group summary, or one
     * with neither title nor text.
     */
    public boolean isFilteredOut(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return true;
        }
        CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        return TextUtils.isEmpty(title) && TextUtils.isEmpty(text);
    }
}
