package projekt.launcher.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.time.LocalDate;

import hype.EventReceiver;

import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps date-based icons (calendar icons) current: when the day changes, the icons are rebuilt in
 * {@link #views}.
 */
public final class DynamicIconProvider {
    /** Scope the rebuild jobs run in. */
    public final CoroutineScope views;
    /** The day the icons were last built for. */
    public LocalDate lastDate = LocalDate.now();
    public final EventReceiver receiver = new EventReceiver(this, (byte) 3);

    public DynamicIconProvider(CoroutineScope scope) {
        this.views = scope;
    }

    public void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        context.registerReceiver(receiver, filter);
    }

    public void unregister(Context context) {
        context.unregisterReceiver(receiver);
    }
}
