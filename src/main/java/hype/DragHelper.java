package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The activity's own binding to the overlay service (the launcher client's base service
 * connection). Bound while active; a failed bind leaves it inactive.
 */
public final class DragHelper implements ServiceConnection {
    public final Context context;
    public final int bindFlags;
    public boolean active;

    public DragHelper(Context context, int bindFlags) {
        this.context = context;
        this.bindFlags = bindFlags;
    }

    public boolean isActive() {
        return active;
    }

    // Binds when not bound yet; true when bound.
    public boolean connect() {
        if (!active) {
            try {
                active = context.bindService(OverlayClient.buildServiceIntent(context, true), this, bindFlags);
            } catch (SecurityException e) {
                active = false;
            }
        }
        return active;
    }

    // Drops the binding, e.g. after the overlay's package changed.
    public void update() {
        if (active) {
            context.unbindService(this);
            active = false;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
