// Stand-in for the Sesame bridge library's connection manager (ninja.sesame.lib.bridge, renamed into hype): only the members the launcher calls.
package hype;

import android.content.Context;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

public final class SesameConnectionManager {
    // The bound Sesame service, or null while not connected.
    public static volatile SesameConnectService service;

    private SesameConnectionManager() {
    }

    /** Whether a Sesame service is bound. */
    public static boolean isEnabled() {
        return service != null;
    }

    /** Binds to the Sesame app; the stand-in has no Sesame service to bind, so it stays disconnected. */
    public static void connect(Context context, SesameInitOnComplete callback) {
        if (callback != null) {
            callback.onDisconnect();
        }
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
