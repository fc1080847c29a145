// Stand-in for the Sesame bridge library's binder proxy (ninja.sesame.lib.bridge, renamed into hype): wraps a remote Sesame binder.
package hype;

import android.os.IBinder;

public final class FallbackSesameConnect implements SesameConnectService {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
