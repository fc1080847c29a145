package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.ref.WeakReference;

/**
 * The process-wide connection to the overlay service: it keeps the service's binder and hands it
 * to the newest client.
 */
public final class SharedHolder implements ServiceConnection {
    public static SharedHolder instance;

    public final Context context;
    public final int bindFlags;
    public WeakReference<OverlayClient> owner;
    public IRemoteOverlay iRemoteOverlay;
    public boolean bound;

    public SharedHolder(Context context, int bindFlags) {
        this.context = context;
        this.bindFlags = bindFlags;
    }

    public boolean isConnected() {
        return bound;
    }

    // Binds when not bound yet; true when bound.
    public boolean connect() {
        if (!bound) {
            try {
                bound = context.bindService(OverlayClient.buildServiceIntent(context, true), this, bindFlags);
            } catch (SecurityException e) {
                bound = false;
            }
        }
        return bound;
    }

    // Drops the binding and the overlay; the next connect binds again.
    public void reset() {
        if (bound) {
            context.unbindService(this);
            bound = false;
        }
        setOverlay(null);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        setOverlay(service == null ? null : new RemoteOverlayProxy(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        setOverlay(null);
    }

    // Hands the overlay to the client; a client with window params sends its layout at once.
    private void setOverlay(IRemoteOverlay overlay) {
        iRemoteOverlay = overlay;
        OverlayClient client = owner == null ? null : owner.get();
        if (client != null) {
            client.iRemoteOverlay = overlay;
            if (overlay != null && client.layoutParams != null) {
                client.pushLayout();
            }
        }
    }
}
