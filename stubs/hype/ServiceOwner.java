// Stand-in for the measurement service's connection to its remote service (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

import android.os.SystemClock;

public class ServiceOwner {
    public final SesameServiceHolder holder;
    public long lastActivity;
    // The stand-in never binds to a remote service.
    public boolean connected;

    public ServiceOwner(SesameServiceHolder holder) {
        this.holder = holder;
    }

    public void touchActivity() {
        lastActivity = SystemClock.elapsedRealtime();
    }

    // Idle: connected, with nothing left to send.
    public boolean isIdle() {
        return connected;
    }

    public void disconnect() {
        connected = false;
    }
}
