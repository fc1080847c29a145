package hype;

import android.service.notification.StatusBarNotification;

import com.android.launcher3.notification.NotificationListener;

public final class NotificationFilterState {

    public final PackageUser key;
    public final WeightedItem info;
    public final boolean filteredOut;

    /**
     * Key, info and filtering are taken once here, so later changes to the listener's filtering
     * do not reach this object.
     */
    public NotificationFilterState(NotificationListener service, StatusBarNotification sbn) {
        super();
        this.key = new PackageUser(sbn.getPackageName(), sbn.getUser());
        this.info = WeightedItem.from(sbn);
        NotificationListener settingsStore = NotificationListener.SETTINGS_STORE;
        this.filteredOut = service.isFilteredOut(sbn);
    }
}
