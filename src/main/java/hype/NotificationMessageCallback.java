/*
 * Handles messages that update per-key notification lists held by the current change listener,
 * which is treated as PopupData. Message 1 adds or removes one item, message 2 removes one item,
 * and message 3 hands a key list to a full refresh. Each case does nothing while no change
 * listener is set. After a real change, the affected key is sent to the binding context.
 */
package hype;

import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import com.android.launcher3.notification.NotificationListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class NotificationMessageCallback implements Handler.Callback {

  @Override
  public boolean handleMessage(Message m) {
    NotificationListener instance = NotificationListener.connectedInstance;
    switch (m.what) {
      case 1: {
        NotificationChangeListener listener = NotificationListener.changeListener;
        if (listener != null) {
          // For what 1, m.obj must be a NotificationFilterState, since any other type throws
          // ClassCastException at this cast.
          final NotificationFilterState nkf = (NotificationFilterState) m.obj;
          com.android.launcher3.popup.PopupData provider
              = (com.android.launcher3.popup.PopupData) listener;
          boolean changed;
          final Map<PackageUser, WeightedList> itemsByUser = provider.notificationsByApp;
          WeightedList entry = itemsByUser.get(nkf.key);
          // With no list for this key, an item is added only when not filtered out; a filtered-out
          // item needs no removal.
          if (entry == null) {
            if (!nkf.filteredOut) {
              entry = new WeightedList(nkf.key);
              entry.addOrUpdate(nkf.info);
              itemsByUser.put(nkf.key, entry);
              changed = true;
            } else {
              changed = false;
            }
          } else {
            // Filtered out removes the item, else it is added. Lists that become empty are dropped, so
            // the map never keeps an empty list.
            changed = nkf.filteredOut ? entry.removeItem(nkf.info) : entry.addOrUpdate(nkf.info);
            if (entry.items.size() == 0) {
              itemsByUser.remove(nkf.key);
            }
          }
          if (changed) {
            BindingContext bindingContext = provider.bindingContext;
            boolean flag = com.android.launcher3.PlatformUtilities.qNwvNFz1SGBo444iPnWo4Tom;
            // The update goes out as a one-element set holding just this package-user key.
            HashSet<PackageUser> keys = new HashSet<>(1);
            keys.add(nkf.key);
            bindingContext.updateKeys(keys);
          }
        }
        break;
      }

      case 3: {
        NotificationChangeListener listener = NotificationListener.changeListener;
        if (listener != null) {
          final List notificationKeys = (List) m.obj;
          ((com.android.launcher3.popup.PopupData) listener)
              .onNotificationFullRefresh(notificationKeys);
        }
        break;
      }

      case 2: {
        NotificationChangeListener listener = NotificationListener.changeListener;
        if (listener != null) {
          // For what 2, m.obj is a pair of the key and the item to drop.
          final Pair<PackageUser, WeightedItem> data = (Pair) m.obj;
          final PackageUser user = data.first;
          final WeightedItem item = data.second;
          com.android.launcher3.popup.PopupData provider
              = (com.android.launcher3.popup.PopupData) listener;
          final HashMap<PackageUser, WeightedList> itemsByUser = provider.notificationsByApp;
          WeightedList entry = itemsByUser.get(user);
          // Nothing happens unless the key has a list and the item was actually removed, and as in
          // case 1 a list left empty is dropped from the map.
          if (entry != null && entry.removeItem(item)) {
            if (entry.items.size() == 0) {
              itemsByUser.remove(user);
            }
            BindingContext bindingContext = provider.bindingContext;
            boolean flag = com.android.launcher3.PlatformUtilities.qNwvNFz1SGBo444iPnWo4Tom;
            HashSet<PackageUser> keys = new HashSet<>(1);
            keys.add(user);
            bindingContext.updateKeys(keys);
            // Unlike case 1, this case also passes the whole updated map to the open popup.
            provider.updateOpenPopup(itemsByUser);
          }
        }
        break;
      }
    }
    // Unlisted what values fall through here and are still reported as handled.
    return true;
  }
}
