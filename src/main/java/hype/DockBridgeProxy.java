package hype;

import android.os.IBinder;
import android.os.IInterface;

/** Client side of the Hyperion dock's bridge ("projekt.hyperion.dock.Bridge") in another process. */
public final class DockBridgeProxy implements IInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
