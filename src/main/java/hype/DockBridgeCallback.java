/*
 * Serves both as the ServiceConnection that binds a dock bridge service and as a local binder the
 * bridge calls back into. On connect, it wraps the service binder and sends a one-way call that
 * carries this binder and the mode byte. Incoming calls go to the DockServiceConnection callback:
 * the first code delivers a binder as a connection, the second reports a disconnect, and a local
 * disconnect also reports one.
 */
package hype;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DockBridgeCallback extends Binder implements ServiceConnection, IInterface {

    public final DockServiceConnection callback;
    public final byte mode;

    public DockBridgeCallback(DockServiceConnection callback, int mode) {
        // Attaching the descriptor lets queryLocalInterface on this binder return this object
        // within the same process.
        attachInterface(this, "projekt.hyperion.dock.BridgeCallback");
        this.callback = callback;
        this.mode = (byte) mode;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {

        try {
            IInterface iface = service.queryLocalInterface("projekt.hyperion.dock.Bridge");
            final DockBridgeProxy proxy;
            // A service in the same process yields its local object; otherwise a new proxy wraps
            // the raw binder.
            if (iface != null && iface instanceof DockBridgeProxy) {
                proxy = (DockBridgeProxy) iface;
            } else {
                proxy = new DockBridgeProxy();
                proxy.remote = service;
            }

            byte mode = this.mode;
            final Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken("projekt.hyperion.dock.Bridge");
                data.writeStrongInterface(this);
                // mode was narrowed to a byte in the constructor, so a constructor value of 300 is
                // sent as 44.
                data.writeInt(mode);
                // Flag 1 is FLAG_ONEWAY, so no reply parcel is passed and the call does not wait
                // for the bridge.
                proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (final RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        callback.onServiceDisconnected(null);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only codes in the user range carry the interface token, so INTERFACE_TRANSACTION is
        // answered without reading one.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface("projekt.hyperion.dock.BridgeCallback");
        }

        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("projekt.hyperion.dock.BridgeCallback");
            return true;
        }

        final DockServiceConnection callback = this.callback;

        switch (code) {
            // The bridge hands back its binder
            case FIRST_CALL_TRANSACTION:
                callback.onServiceConnected(null, data.readStrongBinder());
                return true;
            // The bridge went away
            case FIRST_CALL_TRANSACTION + 1:
                callback.onServiceDisconnected(null);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
