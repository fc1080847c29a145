package com.android.launcher3.popup;

import android.service.notification.StatusBarNotification;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hype.BindingContext;
import hype.NotificationChangeListener;
import hype.PackageUser;
import hype.WeightedItem;
import hype.WeightedList;

import projekt.launcher.R;
import projekt.launcher.utils.CustomShortcutsUtil$AppInfo;
import projekt.launcher.utils.CustomShortcutsUtil$Edit;
import projekt.launcher.utils.CustomShortcutsUtil$PrivateSpace;
import projekt.launcher.utils.CustomShortcutsUtil$SesamePreferenceShortcut;
import projekt.launcher.utils.CustomShortcutsUtil$SmartspacePreferencesShortcut;

/**
 * The popup data: the notifications of each package and user, whose dots the launcher shows, and
 * the apps' shortcuts.
 */
public class PopupData implements NotificationChangeListener {
    public final BindingContext bindingContext;
    // The notifications of each package and user.
    public final HashMap<PackageUser, WeightedList> notificationsByApp = new HashMap<>();
    // The shortcut ids of each app activity and user (a CacheKey), which the app's popup lists.
    public hype.MultiValueMap deepShortcutMap = new hype.MultiValueMap();

    // The entries of an app's popup menu, in order; each offers itself for an item or not.
    public static final List<SystemShortcut> SYSTEM_SHORTCUTS = Arrays.asList(
            new CustomShortcutsUtil$AppInfo(R.drawable.ic_system_settings_app_info, R.string.app_info_drop_target_label),
            new CustomShortcutsUtil$Edit(R.drawable.ic_edit_no_shadow, R.string.edit_app_shortcut_label),
            new CustomShortcutsUtil$PrivateSpace(R.drawable.ic_install_to_private, R.string.install_private_system_shortcut_label),
            new CustomShortcutsUtil$SesamePreferenceShortcut(R.drawable.ic_sesame_settings, R.string.sesame_shortcut_settings_label),
            new CustomShortcutsUtil$SmartspacePreferencesShortcut());

    public static List<SystemShortcut> getEnabledSystemShortcuts() {
        return SYSTEM_SHORTCUTS;
    }

    public PopupData(BindingContext bindingContext) {
        this.bindingContext = bindingContext;
    }

    /**
     * Replaces the held notifications with all active ones, and rebinds the dots of the keys whose
     * count changed.
     */
    public void onNotificationFullRefresh(List notifications) {
        HashMap<PackageUser, WeightedList> updated = new HashMap<>(this.notificationsByApp);
        this.notificationsByApp.clear();
        for (Object item : notifications) {
            StatusBarNotification sbn = (StatusBarNotification) item;
            PackageUser key = new PackageUser(sbn.getPackageName(), sbn.getUser());
            WeightedList list = this.notificationsByApp.get(key);
            if (list == null) {
                list = new WeightedList(key);
                this.notificationsByApp.put(key, list);
            }
            list.addOrUpdate(WeightedItem.from(sbn));
        }
        // Keeps in updated only the keys whose count changed.
        for (PackageUser key : this.notificationsByApp.keySet()) {
            WeightedList before = updated.get(key);
            WeightedList now = this.notificationsByApp.get(key);
            if (before == null || before.items.size() != now.items.size()) {
                updated.put(key, now);
            } else {
                updated.remove(key);
            }
        }
        if (!updated.isEmpty()) {
            this.bindingContext.updateKeys(updated.keySet());
        }
        updateOpenPopup(updated);
    }

    /**
     * Trims the notifications shown in an open popup to the updated ones; the popup stand-in lists
     * no notifications, so there is nothing to trim.
     */
    public void updateOpenPopup(Map updated) {
    }
}
