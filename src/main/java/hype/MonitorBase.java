package hype;

import android.content.Context;

/**
 * Base of a tracker that watches one kind of device state: it holds the application context and
 * the host that runs its work, and is started and stopped by the host.
 */
public abstract class MonitorBase {
    public final Context context;
    public final MonitorHost host;

    public MonitorBase(Context context, MonitorHost host) {
        this.context = context.getApplicationContext();
        this.host = host;
    }

    /* Begins watching; every call is paired with onStop. */
    public abstract void onStart();

    public abstract void onStop();
}
