// Stand-in for the multi-instance client's service connection (Room): keeps the bound service's binder.
package hype;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BridgeConnection implements ServiceConnection {
    public final ServiceBridge bridge;
    public final byte kind;
    public IBinder service;

    public BridgeConnection(ServiceBridge bridge, byte kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    /**
     * Only keeps the binder; Room also registers the client's callback here.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.service = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }
}
