/*
 * One broadcast receiver serves many owners: the type byte, fixed at construction, chooses both
 * how owner is cast and which handling runs in onReceive. Types 0–7 each have their own case, and
 * any other value is treated as screen-state tracking. Types 1 and 2 share the same time-zone
 * refresh logic over different owners. An owner whose class does not match its type throws
 * ClassCastException only when a broadcast arrives, not at construction.
 */
package hype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.launcher3.graphics.DrawableFactory;

import java.time.LocalDate;

import java.util.Set;
import java.util.TimeZone;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.utils.DynamicIconProvider;
import projekt.launcher.utils.clock.DynamicDrawableFactory;

public final class EventReceiver extends BroadcastReceiver {
    public final byte type;
    /**
     * Cast in onReceive to the class its case expects, so it must match the type passed alongside
     * it.
     */
    public final Object owner;

    /* The type selects which kind of owner handles the broadcast. */
    public EventReceiver(Object holder, byte type) {
        this.owner = holder;
        this.type = type;
    }

    @Override
    public void onReceive(Context appContext, Intent intent) {
        switch (type) {
            case 0:
                ((NetworkChangeMonitor) owner).onNetworkChanged(intent);
                break;
            /* Refreshes clock drawables when the time zone changes. */
            case 1: {
                ThemeState state = (ThemeState) owner;
                String tzId = intent.getStringExtra("time-zone");
                // A missing time-zone extra falls back to the device's default zone.
                TimeZone tz = tzId != null ? TimeZone.getTimeZone(tzId) : TimeZone.getDefault();
                for (ThemedDrawable drawable : (Set<ThemedDrawable>) state.drawables) {
                    ClockIconState clockState = drawable.clockState;
                    // Only drawables that carry clock state get the new zone and a redraw; the
                    // rest are left unchanged.
                    if (clockState != null) {
                        clockState.calendar.setTimeZone(tz);
                        drawable.invalidateSelf();
                    }
                }
                break;
            }
            /* Refreshes registered clock drawables when the time zone changes. */
            case 2: {
                IconCacheHolder cacheHolder = (IconCacheHolder) owner;
                // Same handling as type 1, but it iterates the icon cache holder's drawable set.
                String tzId = intent.getStringExtra("time-zone");
                TimeZone tz = tzId != null ? TimeZone.getTimeZone(tzId) : TimeZone.getDefault();
                for (ThemedDrawable drawable : (Set<ThemedDrawable>) cacheHolder.drawables) {
                    ClockIconState clockState = drawable.clockState;
                    if (clockState != null) {
                        clockState.calendar.setTimeZone(tz);
                        drawable.invalidateSelf();
                    }
                }
                break;
            }
            /* Rebuilds dynamic icons when the day of the month changes. */
            case 3: {
                LocalDate today = LocalDate.now();
                // Compares only the day of the month with lastDate. lastDate is updated before the
                // rebuild, so further broadcasts on the same day do nothing.
                if (today.getDayOfMonth() != ((DynamicIconProvider) owner).lastDate.getDayOfMonth()) {
                    ((DynamicIconProvider) owner).lastDate = today;
                    Context hwParamContext = appContext.getApplicationContext();
                    // Uses the receiving context when no application context is available.
                    if (hwParamContext == null) hwParamContext = appContext;
                    ThemeManager hype = ThemeManager.getInstance(hwParamContext);
                    DrawableFactory launcher = DrawableFactory.get();
                    DynamicDrawableFactory projektDDF = launcher instanceof DynamicDrawableFactory ? (DynamicDrawableFactory) launcher : null;
                    // The bitmap cache is cleared only when the current factory is the dynamic
                    // one; otherwise the rebuild runs without clearing it.
                    if (projektDDF != null) {
                        projektDDF.clearBitmapCache();
                    }
                    // The rebuild runs asynchronously as a type-3 ContextTask, with the provider's
                    // views passed as the launch's first argument.
                    BitmapUtils.launch(((DynamicIconProvider) owner).views, null, 0,
                                       new ContextTask(hwParamContext, hype, null, (byte) 3), 3);
                }
                break;
            }
            case 4: {
                AppComponents components = (AppComponents) owner;
                // The flag is set only while shared state is still null.
                if (components.sharedState == null) {
                    components.flagHolder.setFlag(ComponentKeys.kind);
                }
                break;
            }
            /* Reacts to package events for the Google app. */
            case 5: {
                OverlayClient client = (OverlayClient) owner;
                Uri uri = intent.getData();
                // For package broadcasts, the scheme-specific part of the data URI is the package
                // name, so only events for that one package go further.
                if (uri != null && "com.google.android.googlequicksearchbox".equals(uri.getSchemeSpecificPart())) {
                    client.dragHelper.update();
                    client.sharedHolder.reset();
                    OverlayClient.queryApiVersion(appContext);
                    // Reconnects only when the bit with value 2 is set in the client's flags.
                    if ((client.flags & 2) != 0) {
                        client.ensureConnected();
                    }
                }
                break;
            }
            case 6: {
                AppDelegate delegate = (AppDelegate) owner;
                CoroutineScope scope = LauncherScopes.appScope;
                // Only read; loads the dispatcher holder before launching.
                TaskDispatcher dispatcher = TaskDispatchers.shared;
                BitmapUtils.launch(scope, ActionRegistry.DEFAULT_MODE, 0, new PaletteRefreshTask(delegate, false, null), 2);
                break;
            }
            /* Restarts the refresh job when a package is added, removed or changed. */
            case 7: {
                ProjektLauncher launcher = (ProjektLauncher) owner;
                String action = intent.getAction();
                if (action != null) {
                    // The hash code narrows the action to one candidate, and equals confirms it.
                    // Any other action returns without touching the refresh job.
                    switch (action.hashCode()) {
                        case 172491798:
                            if (action.equals(Intent.ACTION_PACKAGE_CHANGED)) break;
                            return;
                        case 525384130:
                            if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) break;
                            return;
                        case 1544582882:
                            if (action.equals(Intent.ACTION_PACKAGE_ADDED)) break;
                            return;
                        default: return;
                    }
                    Job observer = launcher.observerHandle;
                    // The previous job is cancelled before a new one starts, so observerHandle
                    // only ever holds the newest refresh job.
                    if (observer != null) {
                        observer.cancel(null);
                    }
                    Job launcher2 = BitmapUtils.launch(CacheHelper.getCachedValue(launcher), null, 0,
                                       new IconRefreshTask(launcher, appContext, null, (byte) 1), 3);
                    launcher.observerHandle = launcher2;
                }
                break;
            }
            /* Tracks whether the screen went off or the user unlocked the device. */
            default: {
                ScreenStateHolder screenState = (ScreenStateHolder) owner;
                String action = intent.getAction();
                // Actions other than these two leave screenLocked unchanged.
                if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    screenState.screenLocked = true;
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    screenState.screenLocked = false;
                }
                break;
            }
        }
    }
}
