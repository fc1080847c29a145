package hype;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: requests carry the interface descriptor, and a transaction
 * returns the reply parcel after the remote exception, if any, has been rethrown.
 */
public abstract class BaseServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final byte mode;

    public BaseServiceProxy(IBinder remote, String descriptor, byte mode) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.mode = mode;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Sends the request and recycles it; the caller recycles the reply.
    public Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
