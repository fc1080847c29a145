package hype;

import android.content.ServiceConnection;

/** Told when the Hyperion dock's bridge hands back its binder or goes away (see DockBridgeCallback). */
public interface DockServiceConnection extends ServiceConnection {
}
