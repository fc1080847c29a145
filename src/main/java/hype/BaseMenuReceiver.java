/*
 * Provides three separate services that share two untyped fields, and which one works depends on
 * the constructor used. With a HostContext it registers and unregisters a lazily created broadcast
 * receiver, using the filter from the subclass. With a Context it wraps support menu items and
 * caches each wrapper. With no arguments it hands out a reused two-slot range array. Calling a
 * method that does not match the constructor fails on the cast.
 */
package hype;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

public abstract class BaseMenuReceiver {
    // Holds the host, the menu item cache or the range buffer, depending on the constructor used.
    public Object hostOrCache;
    // Holds the registered receiver or the context used to wrap menu items.
    public Object receiverOrContext;

    public abstract IntentFilter createFilter();

    public abstract void onUpdated();

    public BaseMenuReceiver() {
        this.hostOrCache = new int[2];
    }

    public BaseMenuReceiver(Context context) {
        this.receiverOrContext = context;
    }

    public BaseMenuReceiver(HostContext hostContext) {
        this.hostOrCache = hostContext;
    }

    public void registerReceiver2() {
        // Unregistering first means repeated calls never leave more than one registration active.
        unregisterReceiver2();
        IntentFilter createFilter = createFilter();
        // A filter with no actions is never registered, and the earlier unregistration still
        // stands.
        if (createFilter.countActions() != 0) {
            EventReceiver2 eventReceiver2 = (EventReceiver2) this.receiverOrContext;
            if (eventReceiver2 == null) {
                eventReceiver2 = new EventReceiver2(this, (byte) 0);
                this.receiverOrContext = eventReceiver2;
            }
            ((HostContext) this.hostOrCache).FLOAT.registerReceiver(eventReceiver2, createFilter);
        }
    }

    public void unregisterReceiver2() {
        EventReceiver2 eventReceiver2 = (EventReceiver2) this.receiverOrContext;
        if (eventReceiver2 != null) {
            // An IllegalArgumentException from the host is ignored, and the field is cleared
            // either way, so the next register creates a new receiver.
            try {
                ((HostContext) this.hostOrCache).FLOAT.unregisterReceiver(eventReceiver2);
            } catch (IllegalArgumentException unused) {
            }
            this.receiverOrContext = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        // Plain menu items pass through unchanged. Only SupportMenuItem instances are wrapped.
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
        MenuItemCache menuItemCache = (MenuItemCache) this.hostOrCache;
        if (menuItemCache == null) {
            menuItemCache = new MenuItemCache(0);
            this.hostOrCache = menuItemCache;
        }
        MenuItem menuItem2 = (MenuItem) menuItemCache.get(supportMenuItem);
        // Each SupportMenuItem gets one wrapper, so later calls with the same item return the
        // cached instance.
        if (menuItem2 == null) {
            menuItem2 = new MenuItemWrapper((Context) this.receiverOrContext, supportMenuItem);
            ((MenuItemCache) this.hostOrCache).put(supportMenuItem, menuItem2);
        }
        return menuItem2;
    }

    public int[] getRange(int i, int i2) {
        // A negative bound or equal bounds give null. For example, (3, 3) returns null and (2, 5)
        // returns [2, 5].
        if (i < 0 || i2 < 0 || i == i2) {
            return null;
        }
        // The same array is returned on every call, so the next call overwrites values that a
        // caller still holds.
        int[] iArr = (int[]) this.hostOrCache;
        iArr[0] = i;
        iArr[1] = i2;
        return iArr;
    }

    public abstract int getCount();

    public abstract int[] getRangeForIndex(int i);

    public abstract int[] getRangeForItem(int i);
}
