package hype;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;
import java.util.Map;

/** The one network callback shared by all network listeners, and the state it last saw. */
public final class NetworkMonitor {
    public static final Object LOCK = new Object();
    public static final Map listeners = new LinkedHashMap();
    public static ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback();
    public static Network lastNetwork;
    public static NetworkCapabilities lastCapabilities;
    public static boolean registered;

    private NetworkMonitor() {
    }
}
