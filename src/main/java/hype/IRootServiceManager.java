package hype;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * libsu's IRootServiceManager binder interface (see RootServiceManagerProxy): stop a service,
 * stop it for a user, connect a binder, and bind a service from its launch intent.
 */
public interface IRootServiceManager extends IInterface {
    void unbind(ComponentName name) throws RemoteException;

    void stop(int usid, ComponentName name) throws RemoteException;

    void connect(IBinder binder) throws RemoteException;

    IBinder bind(Intent launchIntent) throws RemoteException;
}
