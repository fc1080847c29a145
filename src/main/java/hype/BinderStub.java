package hype;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder stubs that receive service callbacks: it checks the interface token and hands
 * the call to the subclass. Subclasses override handleTransaction or onTransact(code, data, reply).
 */
public abstract class BinderStub extends Binder implements IInterface {
    public final String descriptor;

    public BinderStub(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are the system's (ping, dump...).
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(descriptor);
        }
        return handleTransaction(code, data, reply);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return onTransact(code, data, reply);
    }

    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
