/*
 * Registers one receiver for screen-off and user-present broadcasts and holds a screenLocked flag
 * beside it.
 */
package hype;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Knows whether the screen is off and not yet unlocked again. */
public final class ScreenStateHolder {
    /**
     * Volatile, so a value written on one thread is seen by any other thread that reads it.
     */
    public volatile boolean screenLocked;
    public final EventReceiver receiver = new EventReceiver(this, (byte) 8);

    public void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, filter);
    }

    public void unregister(Context context) {
        context.unregisterReceiver(receiver);
    }
}
