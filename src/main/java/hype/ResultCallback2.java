package hype;

import android.os.IBinder;

/** Binder the remote service answers a one-way call through. */
public interface ResultCallback2 extends IBinder {
}
