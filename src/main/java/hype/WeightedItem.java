package hype;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

/**
 * One notification counted on an app's dot: its key, shortcut id and weight (the notification's
 * number, at least 1). Two items are equal when their notification keys are equal.
 */
public final class WeightedItem {
    public final String notificationKey;
    public final String shortcutId;
    public int weight;

    public WeightedItem(String notificationKey, String shortcutId, int weight) {
        this.notificationKey = notificationKey;
        this.shortcutId = shortcutId;
        this.weight = Math.max(1, weight);
    }

    public static WeightedItem from(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        return new WeightedItem(sbn.getKey(), notification.getShortcutId(), notification.number);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof WeightedItem)) {
            return false;
        }
        String otherKey = ((WeightedItem) obj).notificationKey;
        return notificationKey == null ? otherKey == null : notificationKey.equals(otherKey);
    }

    @Override
    public int hashCode() {
        return notificationKey == null ? 0 : notificationKey.hashCode();
    }
}
