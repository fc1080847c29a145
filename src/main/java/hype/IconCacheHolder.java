package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The live icon of the system clock app: holds the clock face read from the app and every clock
 * drawable made from it, and reloads the face when the clock app changes.
 */
public final class IconCacheHolder {
    public static final ComponentName clockPackage = new ComponentName("com.google.android.deskclock", "com.android.deskclock.DeskClock");
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    public final Context context;
    // Set of the live ThemedDrawables (weak).
    public final Set drawables = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    public volatile ClockIconState defaultState;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public IconCacheHolder(Context context) {
        this.context = context;
        ClockIconState empty = new ClockIconState();
        empty.hourHandId = -1;
        empty.minuteHandId = -1;
        empty.secondHandId = -1;
        this.defaultState = empty;
        context.registerReceiver(new EventReceiver(this, (byte) 2), new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        packageFilter.addDataScheme("package");
        packageFilter.addDataSchemeSpecificPart(clockPackage.getPackageName(), 0);
        context.registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                loadClockFace();
            }
        }, packageFilter);
        loadClockFace();
    }

    // Reads the face off the main thread, then hands it to the drawables on it.
    public void loadClockFace() {
        LOADER.execute(() -> {
            ClockIconState state = ScaleUtils.createIcon(this.context, null, true);
            this.mainHandler.post(() -> this.defaultState = state);
        });
    }
}
