// Stand-in for the Sesame bridge library's binder proxy (ninja.sesame.lib.bridge, renamed into hype): only the members the launcher calls.
package hype;

import android.os.IBinder;

public class SesameConnectProxy implements SesameConnectService {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    /** Tells Sesame that a package changed; the stand-in has no Sesame service to tell. */
    public void notifyPackage(String packageName) {
    }

    /** Hands the icon-pack options to Sesame; the stand-in has no Sesame service to tell. */
    public void sendOptions(android.os.Bundle options) {
    }

    /** The icon-pack options Sesame holds; the stand-in has no Sesame service, so it holds none. */
    public android.os.Bundle getOptions() {
        return new android.os.Bundle();
    }
}
