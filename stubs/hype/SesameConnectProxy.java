// Stand-in for the Sesame bridge library's binder proxy (ninja.sesame.lib.bridge, renamed into hype): only the members the launcher calls, each a call on the Sesame app's bridge binder.
package hype;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ninja.sesame.lib.bridge.v1_1.SesameBridge;

public class SesameConnectProxy implements SesameConnectService {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    /** Tells Sesame that a package changed. */
    public void notifyPackage(String packageName) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(SesameBridge.DESCRIPTOR);
        data.writeString(packageName);
        call(SesameBridge.NOTIFY_PACKAGE, data, null);
    }

    /** Hands the icon-pack options to Sesame. */
    public void sendOptions(Bundle options) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(SesameBridge.DESCRIPTOR);
        data.writeBundle(options);
        call(SesameBridge.SEND_OPTIONS, data, null);
    }

    /** The icon-pack options Sesame holds. */
    public Bundle getOptions() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(SesameBridge.DESCRIPTOR);
        call(SesameBridge.GET_OPTIONS, data, reply);
        reply.setDataPosition(0);
        Bundle options = reply.readBundle(getClass().getClassLoader());
        reply.recycle();
        return options;
    }

    private void call(int code, Parcel data, Parcel reply) {
        try {
            binder.transact(code, data, reply, 0);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
