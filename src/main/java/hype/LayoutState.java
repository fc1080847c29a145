package hype;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * The binder the overlay service calls back on (ILauncherOverlayCallback): it learns how far the
 * overlay is scrolled in and its status, which it hands to its client.
 */
public final class LayoutState extends Binder {
    public static final String DESCRIPTOR = "com.google.android.libraries.launcherclient.ILauncherOverlayCallback";

    public WeakReference<OverlayClient> owner;
    public WindowManager windowManager;
    public Window window;
    // Where a hidden overlay window sits: off-screen by the display's longer side.
    public int hiddenOffset;
    public float scrollProgress;
    public int status;

    public LayoutState() {
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // overlayScrollChanged(progress)
                data.enforceInterface(DESCRIPTOR);
                scrollProgress = data.readFloat();
                return true;
            case 2:
                // overlayStatusChanged(status)
                data.enforceInterface(DESCRIPTOR);
                status = data.readInt();
                // The client hears the status on the main thread (its workspace follows it).
                OverlayClient client = owner == null ? null : owner.get();
                if (client != null) {
                    int newStatus = status;
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> client.setSystemUiFlags(newStatus));
                }
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
