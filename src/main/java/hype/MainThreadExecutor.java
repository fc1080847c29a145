/*
 * Pairs a CancellationNotifier with a Looper, and builds one shared instance bound to the Android
 * main thread once, during class initialisation.
 */
package hype;

import android.os.Looper;

public final class MainThreadExecutor
{
    public static final MainThreadExecutor MAIN;
    public final CancellationNotifier dispatcher;
    public final Looper looper;
    
    public MainThreadExecutor(final CancellationNotifier dispatcher, final Looper looper) {
        this.dispatcher = dispatcher;
        this.looper = looper;
    }
    
    static {
        final CancellationNotifier notifier = new CancellationNotifier((byte) 24);
        // Looper.getMainLooper gives the application's main-thread looper, so MAIN always targets
        // that thread.
        final Looper mainLooper = Looper.getMainLooper();
        MAIN = new MainThreadExecutor(notifier, mainLooper);
    }
}
