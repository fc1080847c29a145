package hype;

import android.os.IBinder;

// Client side of the phenotype service's binder interface.
public final class PhenotypeServiceProxy extends BaseServiceProxy {
    public PhenotypeServiceProxy(IBinder remote, String descriptor, byte mode) {
        super(remote, descriptor, mode);
    }
}
