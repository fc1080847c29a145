/*
 * Sends calls to an overlay service over a binder. Each call writes a Parcel with the interface
 * token first, then its arguments in the order the service reads them, and calls transact with a
 * fixed code. Every method except startSearchSession passes FLAG_ONEWAY with no reply Parcel, so
 * it returns without waiting and never sees a failure on the remote side. startSearchSession
 * blocks for a reply. Every Parcel obtained is recycled in a finally block, even when transact
 * throws.
 */
package hype;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.WindowManager;

/**
 * Calls the overlay service (ILauncherOverlay) through its binder. One-way calls return at once;
 * startSearchSession waits for the answer.
 */
public final class RemoteOverlayProxy implements IRemoteOverlay {
    /**
     * Written at the start of every request so the receiving side can check which interface it is
     * being called on before it reads arguments.
     */
    public static final String DESCRIPTOR = "com.google.android.libraries.launcherclient.ILauncherOverlay";
    private final IBinder remote;

    public RemoteOverlayProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    // windowAttached(LayoutParams, callback, options) for services below version 3.
    public void updateLayoutLegacy(WindowManager.LayoutParams params, LayoutState callback, int options) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Nullable marker: 1 followed by the params, or 0 alone, so the reader knows whether a
            // LayoutParams follows.
            if (params != null) {
                data.writeInt(1);
                params.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeStrongBinder(callback);
            data.writeInt(options);
            remote.transact(4, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    // windowDetached(isChangingConfigurations).
    public void detach(boolean changingConfigurations) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(changingConfigurations ? 1 : 0);
            remote.transact(5, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    // onResume: the client sends it while its resumed bit (2) is set.
    public void suspendOverlay() throws RemoteException {
        // Sends an empty one-way transaction with code 8.
        sendEmpty(8);
    }

    // onPause.
    public void resume() throws RemoteException {
        sendEmpty(7);
    }

    // windowAttached2(Bundle, callback) from version 3.
    public void updateLayout(Bundle bundle, LayoutState callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The marker is always 1 and writeToParcel is called on the bundle, so callers must
            // pass a non-null bundle.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            data.writeStrongBinder(callback);
            remote.transact(14, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    // setActivityState(flags) from version 4.
    public void updateFlags(int flags) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(flags);
            remote.transact(16, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    // startSearch(data, bundle) from version 6; true when the service took it.
    public boolean startSearchSession(byte[] bytes, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeByteArray(bytes);
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flag 0 makes this a blocking call that fills the reply with an exception header and
            // then an int.
            remote.transact(17, data, reply, 0);
            // Throws any exception the service wrote into the reply, so the int is read only on
            // success; an int of 0 gives false and any other value gives true.
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Used by calls without arguments, so the Parcel holds only the interface token.
     */
    private void sendEmpty(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
