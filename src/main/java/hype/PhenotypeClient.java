/*
 * Configures a ClientBase subclass for the phenotype service by supplying its feature list, start
 * action, minimum APK version and service descriptor, and by turning a binder into a service
 * interface. The constructor only forwards its arguments to ClientBase.
 */
package hype;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeClient extends ClientBase {
    @Override
    public final Feature[] getApiFeatures() {
        return PhenotypeFeatures.allApis;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 9410000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        IInterface result;
        // A null binder yields null, and no proxy is built.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        // A binder that answers the descriptor with a local PhenotypeServiceProxy is used
        // directly. Any other binder is wrapped in a new proxy.
        if (localInterface instanceof PhenotypeServiceProxy) {
            result = (PhenotypeServiceProxy) localInterface;
        } else {
            result = new PhenotypeServiceProxy(binder, "com.google.android.gms.phenotype.internal.IPhenotypeService", (byte) 1);
        }
        return result;
    }

    public PhenotypeClient(Context context, Looper looper, int i, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        super(context, looper, i, connectionCallbacks, connectionFailedListener, clientSettings);
    }
}
