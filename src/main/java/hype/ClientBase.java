package hype;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Base of a Play services API client: which service it binds (start action, descriptor, minimum
 * Play services version, features) and how a binder becomes the service interface. Play services
 * is absent here, so a client is never connected.
 */
public abstract class ClientBase {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;
    public final ClientSettings clientSettings;

    public ClientBase(Context context, Looper looper, int serviceId, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.clientSettings = clientSettings;
    }

    public abstract Feature[] getApiFeatures();

    public abstract String getStartServiceAction();

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract IInterface createServiceInterface(IBinder binder);

    public boolean isConnected() {
        return false;
    }
}
