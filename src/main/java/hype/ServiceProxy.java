/*
 * Adds RemoteCallback to BaseServiceProxy, passing binder, descriptor and mode through unchanged.
 */
package hype;

import android.os.IBinder;

public final class ServiceProxy extends BaseServiceProxy implements RemoteCallback {
    public ServiceProxy(IBinder binder, String descriptor, byte mode) {
        super(binder, descriptor, mode);
    }
}
