// Stand-in for the Sesame bridge library's connection manager (ninja.sesame.lib.bridge, renamed into hype): only the members the launcher calls.
package hype;

import android.content.Context;
import android.content.Intent;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1_1.SesameBridge;

public final class SesameConnectionManager {
    // The bound Sesame service, or null while not connected.
    public static volatile SesameConnectService service;

    private SesameConnectionManager() {
    }

    /** Whether a Sesame service is bound. */
    public static boolean isEnabled() {
        return service != null;
    }

    // The init callback the bridge was given; a later connect without one (a package change) keeps it.
    private static SesameInitOnComplete initCallback;

    /** Binds to the Sesame app's bridge service; BridgeServiceConnection publishes it once bound. */
    public static void connect(Context context, SesameInitOnComplete callback) {
        if (callback != null) {
            initCallback = callback;
        }
        Intent intent = new Intent(SesameBridge.ACTION_CONNECT).setPackage("ninja.sesame.app.edge");
        context.getApplicationContext().bindService(intent,
                new BridgeServiceConnection(context, initCallback), Context.BIND_AUTO_CREATE);
    }

    /** Sends the package's shortcuts to Sesame; nothing is sent while not connected. */
    public static void refreshShortcuts(Context context, String packageName) {
    }

    /** Registers this launcher with the bound Sesame service; the stand-in has none. */
    public static void attach(Context context, Object options) {
    }

    /** Asks Sesame to refresh its data; nothing is sent while not connected. */
    public static void refresh() {
    }
}
