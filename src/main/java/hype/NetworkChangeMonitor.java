/*
 * Watches connectivity broadcasts for the lifetime between onStart and onStop. It registers
 * receiver with the inherited context on start and unregisters it on stop. Subclasses handle each
 * broadcast in onNetworkChanged and may widen the filter by overriding createIntentFilter.
 */
package hype;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class NetworkChangeMonitor extends MonitorBase {

    public final EventReceiver receiver = new EventReceiver(this, (byte) 0);

    public abstract void onNetworkChanged(Intent intent);

    public IntentFilter createIntentFilter() {
        return new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    @Override
    public final void onStart() {
        Analytics analytics = Analytics.getInstance();
        int level = LogSettings.level;
        analytics.getClass();
        EventReceiver eventReceiver = receiver;
        // The filter is rebuilt on every start, so an override is honoured each time the monitor
        // starts.
        IntentFilter intentFilter = createIntentFilter();
        context.registerReceiver(eventReceiver, intentFilter);
    }

    @Override
    public final void onStop() {
        Analytics analytics = Analytics.getInstance();
        int level = LogSettings.level;
        analytics.getClass();
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so calls here must pair with a prior onStart.
        context.unregisterReceiver(receiver);
    }

    public NetworkChangeMonitor(Context context, MonitorHost monitorHost) {
        super(context, monitorHost);
    }
}
