/*
 * Client-side Binder proxy that packs each IRootServiceManager call into a Parcel and sends it to
 * remote. Every call writes the same interface token first, and writes nullable objects as an int
 * marker 1 or 0 followed by the object. unbind and stop are one-way and return without a reply.
 * connect and bind block, then rethrow any remote exception before reading results. remote must be
 * set before any call.
 */
package hype;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RootServiceManagerProxy implements IRootServiceManager {

    /**
     * Target of every transaction, also returned by asBinder.
     */
    public IBinder remote;

    @Override
    public final void unbind(ComponentName name) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // Must match the descriptor the receiving side checks, or the call is rejected there.
            data.writeInterfaceToken("com.topjohnwu.superuser.internal.IRootServiceManager");
            // Marker 1 followed by the object, or 0 alone for null; the reader reads the int first
            // to know which.
            if (name != null) {
                data.writeInt(1);
                name.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 5, one-way with no reply parcel, so the call returns at once and remote
            // failures are not reported.
            remote.transact(5, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally so the parcel goes back to the pool even if transact throws.
            data.recycle();
        }
    }

    @Override
    public final void stop(int usid, ComponentName name) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.topjohnwu.superuser.internal.IRootServiceManager");
            if (name != null) {
                data.writeInt(1);
                name.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // A fixed -1 follows the component name for transaction code 2.
            data.writeInt(-1);
            remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void connect(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.topjohnwu.superuser.internal.IRootServiceManager");
            data.writeStrongBinder(binder);
            // Code 3 blocks until the remote side writes a reply.
            remote.transact(3, data, reply, 0);
            // Rethrows an exception written by the remote side before anything else is read.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder bind(Intent launchIntent) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.topjohnwu.superuser.internal.IRootServiceManager");
            if (launchIntent != null) {
                data.writeInt(1);
                launchIntent.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(4, data, reply, 0);
            reply.readException();
            // The remote binder for the launched service, read after the exception check.
            return reply.readStrongBinder();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
